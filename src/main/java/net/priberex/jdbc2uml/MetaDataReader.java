/*
 * Reads a database's catalog metadata through JDBC into lists of record objects and prints them.
 * read connects with the url, user and password set beforehand and, for each table, passes five
 * metadata result sets to fill, which builds one record per row by reflection. run drives read,
 * prints every record with line, grouped by kind, and turns the outcome into an exit status.
 */
package net.priberex.jdbc2uml;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MetaDataReader implements LoginCallback {

	String url;
	String user;
	String password;
	/**
	 * Each list gathers rows from every table in turn, so records of one kind stay together in the
	 * order getTables returns the tables.
	 */
	List<ColumnMetaData> columns = new ArrayList<>();
	List<PrimaryKeyMetaData> primaryKeys = new ArrayList<>();
	List<ImportedKeyMetaData> importedKeys = new ArrayList<>();
	List<ExportedKeyMetaData> exportedKeys = new ArrayList<>();
	List<IndexMetaData> indexes = new ArrayList<>();

	public MetaDataReader(String url) {
		this.url = url;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	// reads the five listings of every table, then closes the connection
	public void read() throws SQLException, ReflectiveOperationException {
		try (Connection connection = DriverManager.getConnection(url, user, password)) {
			DatabaseMetaData meta = connection.getMetaData();
			// Null catalog and schema with the "%" pattern match tables in any catalog or schema;
			// the type filter leaves out other table types such as views.
			ResultSet tables = meta.getTables(null, null, "%", new String[] { "TABLE" });
			while (tables.next()) {
				String cat = tables.getString("TABLE_CAT");
				String schem = tables.getString("TABLE_SCHEM");
				String name = tables.getString("TABLE_NAME");
				fill(meta.getColumns(cat, schem, name, "%"), ColumnMetaData.class, columns);
				fill(meta.getPrimaryKeys(cat, schem, name), PrimaryKeyMetaData.class, primaryKeys);
				fill(meta.getImportedKeys(cat, schem, name), ImportedKeyMetaData.class, importedKeys);
				fill(meta.getExportedKeys(cat, schem, name), ExportedKeyMetaData.class, exportedKeys);
				// unique=false includes non-unique indexes as well, and approximate=false asks for
				// accurate statistics.
				fill(meta.getIndexInfo(cat, schem, name, false, false), IndexMetaData.class, indexes);
			}
		}
	}

	// one record per row, each field set from the column of the same name
	static <T> void fill(ResultSet rows, Class<T> type, List<T> records) throws SQLException, ReflectiveOperationException {
		try (rows) {
			while (rows.next()) {
				T record = type.getDeclaredConstructor().newInstance();
				// Every declared field must name a column present in the rows and accept a String;
				// otherwise getString or set throws and the whole read stops.
				for (Field field : type.getDeclaredFields())
					field.set(record, rows.getString(field.getName()));
				records.add(record);
			}
		}
	}

	// the record's class name, then FIELD=value for each field that is not null
	static String line(Object record) throws IllegalAccessException {
		StringBuilder line = new StringBuilder(record.getClass().getSimpleName());
		for (Field field : record.getClass().getDeclaredFields()) {
			Object value = field.get(record);
			if (value != null)
				line.append(' ').append(field.getName()).append('=').append(value);
		}
		return line.toString();
	}

	/**
	 * Takes the streams as parameters so callers can capture output; returns 2 for fewer than
	 * three arguments, 1 when reading or printing throws, with only the exception message on err,
	 * and 0 otherwise.
	 */
	static int run(String[] args, PrintStream out, PrintStream err) {
		if (args.length < 3) {
			err.println("usage: MetaDataReader <jdbc-url> <user> <password>");
			return 2;
		}
		MetaDataReader reader = new MetaDataReader(args[0]);
		reader.setUser(args[1]);
		reader.setPassword(args[2]);
		try {
			reader.read();
			for (List<?> records : List.of(reader.columns, reader.primaryKeys, reader.importedKeys, reader.exportedKeys, reader.indexes))
				for (Object record : records)
					out.println(line(record));
		} catch (Exception e) {
			err.println(e.getMessage());
			return 1;
		}
		return 0;
	}

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}
}
