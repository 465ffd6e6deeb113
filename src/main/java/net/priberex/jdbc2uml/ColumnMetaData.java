package net.priberex.jdbc2uml;

/**
 * One table column per instance, with one field per column label of DatabaseMetaData.getColumns.
 * Every value is kept as text, numeric codes included.
 */
public class ColumnMetaData {

	String TABLE_CAT;		// => can be null
	String TABLE_SCHEM;		// => can be null
	String TABLE_NAME;		// => table name
	String COLUMN_NAME;		// => column name
	/**
	 * Holds the java.sql.Types code as text, so parse it to int before comparing with Types
	 * constants.
	 */
	String DATA_TYPE;		// => SQL type from java.sql.Types
	String TYPE_NAME;		// => Data source dependent type name, for a UDT the type name is fully qualified
	String COLUMN_SIZE;		// => column size.
	String BUFFER_LENGTH;	// => not used.
	String DECIMAL_DIGITS;	// => the number of fractional digits. Null is returned for data types where DECIMAL_DIGITS is not applicable.
	String NUM_PREC_RADIX;	// => Radix (typically either 10 or 2)
	/**
	 * Numeric nullability code in text form, unlike the YES/NO text of IS_NULLABLE.
	 */
	String NULLABLE;		// => is NULL allowed.
	String REMARKS;			// => comment describing column (may be null)
	String COLUMN_DEF;		// => default value for the column, which should be interpreted as a string when the value is enclosed in single quotes (may be null)
	String SQL_DATA_TYPE;	// => unused
	String SQL_DATETIME_SUB;	// => unused
	String CHAR_OCTET_LENGTH;	// => for char types the maximum number of bytes in the column
	/**
	 * Compare as integers when ordering, because text order puts "10" before "2".
	 */
	String ORDINAL_POSITION;	// => index of column in table (starting at 1)
	String IS_NULLABLE;		// => ISO rules are used to determine the nullability for a column.
	// YES --- if the column can include NULLs
	// NO --- if the column cannot include NULLs
	// empty string --- if the nullability for the column is unknown
	String SCOPE_CATALOG;	// => catalog of table that is the scope of a reference attribute (null if DATA_TYPE isn't REF)
	String SCOPE_SCHEMA;	// => schema of table that is the scope of a reference attribute (null if the DATA_TYPE isn't REF)
	String SCOPE_TABLE;		// => table name that this the scope of a reference attribute (null if the DATA_TYPE isn't REF)
	String SOURCE_DATA_TYPE;	// => source type of a distinct type or user-generated Ref type, SQL type from java.sql.Types (null if DATA_TYPE isn't DISTINCT or user-generated REF)
	String IS_AUTOINCREMENT;	// => Indicates whether this column is auto incremented
	// YES --- if the column is auto incremented
	// NO --- if the column is not auto incremented
	// empty string --- if it cannot be determined whether the column is auto incremented
	String IS_GENERATEDCOLUMN;	// => Indicates whether this is a generated column
	// YES --- if this a generated column
	// NO --- if this not a generated column
	// empty string --- if it cannot be determined whether this is a generated column

}
