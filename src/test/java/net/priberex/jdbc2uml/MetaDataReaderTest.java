/*
 * Tests MetaDataReader against an in-memory H2 database holding a CUSTOMER table and an ORDERS
 * table whose composite key begins with a foreign key to CUSTOMER and which carries one extra
 * index. The schema is created once before all tests, and each test reads it through a fresh
 * reader; the run test also checks the printed lines and exit statuses.
 */
package net.priberex.jdbc2uml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MetaDataReaderTest {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so each reader's
	 * new connection sees the schema created here.
	 */
	static final String URL = "jdbc:h2:mem:shop;DB_CLOSE_DELAY=-1";
	static Connection connection;

	@BeforeAll
	static void createSchema() throws SQLException {
		// This first connection creates the database with user sa and password secret, which later
		// logins must match.
		connection = DriverManager.getConnection(URL, "sa", "secret");
		connection.createStatement().execute("CREATE TABLE CUSTOMER(ID INT PRIMARY KEY, NAME VARCHAR(40));"
				+ "CREATE TABLE ORDERS(CUSTOMER_ID INT REFERENCES CUSTOMER(ID), LINE INT, ITEM VARCHAR(20), PRIMARY KEY(CUSTOMER_ID, LINE));"
				+ "CREATE INDEX ORDERS_ITEM ON ORDERS(ITEM)");
	}

	@AfterAll
	static void close() throws SQLException {
		connection.close();
	}

	static MetaDataReader read(String password) throws Exception {
		MetaDataReader reader = new MetaDataReader(URL);
		reader.setUser("sa");
		reader.setPassword(password);
		reader.read();
		return reader;
	}

	@Test
	void readsEveryKindOfRecord() throws Exception {
		MetaDataReader reader = read("secret");
		// The PUBLIC filter keeps only the two created tables; the expected order puts CUSTOMER's
		// columns before those of ORDERS, each in declaration order.
		assertEquals("ID NAME CUSTOMER_ID LINE ITEM", reader.columns.stream().filter(c -> c.TABLE_SCHEM.equals("PUBLIC"))
				.map(c -> c.COLUMN_NAME).collect(Collectors.joining(" ")));
		// KEY_SEQ gives each column's position within the composite key, as declared in PRIMARY
		// KEY(CUSTOMER_ID, LINE).
		assertEquals("CUSTOMER_ID=1 LINE=2", reader.primaryKeys.stream().filter(k -> k.TABLE_NAME.equals("ORDERS"))
				.map(k -> k.COLUMN_NAME + "=" + k.KEY_SEQ).collect(Collectors.joining(" ")));
		ImportedKeyMetaData imported = reader.importedKeys.stream().filter(k -> k.FKTABLE_NAME.equals("ORDERS")).findFirst().get();
		assertEquals("CUSTOMER.ID", imported.PKTABLE_NAME + "." + imported.PKCOLUMN_NAME);
		assertEquals("CUSTOMER_ID", imported.FKCOLUMN_NAME);
		// The same foreign key, read from the other side through the referenced CUSTOMER table.
		ExportedKeyMetaData exported = reader.exportedKeys.stream().filter(k -> k.PKTABLE_NAME.equals("CUSTOMER")).findFirst().get();
		assertEquals("ORDERS.CUSTOMER_ID", exported.FKTABLE_NAME + "." + exported.FKCOLUMN_NAME);
		IndexMetaData index = reader.indexes.stream().filter(i -> "ORDERS_ITEM".equals(i.INDEX_NAME)).findFirst().get();
		// NON_UNIQUE is TRUE because ORDERS_ITEM was created without UNIQUE.
		assertEquals("ORDERS ITEM TRUE", index.TABLE_NAME + " " + index.COLUMN_NAME + " " + index.NON_UNIQUE);
	}

	@Test
	void refusesWrongPassword() {
		assertThrows(SQLException.class, () -> read("wrong"));
	}

	@Test
	void mainPrintsRecordsAndRefusesBadArguments() {
		ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
		assertEquals(0, MetaDataReader.run(new String[] { URL, "sa", "secret" }, new PrintStream(out), new PrintStream(err)));
		// FILTER_CONDITION is null and left out
		assertTrue(out.toString().contains("\nIndexMetaData TABLE_CAT=SHOP TABLE_SCHEM=PUBLIC TABLE_NAME=ORDERS NON_UNIQUE=TRUE INDEX_QUALIFIER=SHOP"
				+ " INDEX_NAME=ORDERS_ITEM TYPE=3 ORDINAL_POSITION=1 COLUMN_NAME=ITEM ASC_OR_DESC=A CARDINALITY=0 PAGES=0\n"), out.toString());
		// The streams are reused; the successful run wrote nothing to err, so this run's message
		// starts err.
		assertEquals(1, MetaDataReader.run(new String[] { URL, "sa", "wrong" }, new PrintStream(out), new PrintStream(err)));
		assertTrue(err.toString().startsWith("Wrong user name or password"), err.toString());
		// contains rather than startsWith, because err still holds the earlier message.
		assertEquals(2, MetaDataReader.run(new String[] { URL, "sa" }, new PrintStream(out), new PrintStream(err)));
		assertTrue(err.toString().contains("usage: MetaDataReader <jdbc-url> <user> <password>"));
	}
}
