package net.priberex.jdbc2uml;

/**
 * One column of a primary key per instance. A composite key gives several instances ordered by
 * KEY_SEQ, which can differ from the columns' table order.
 */
public class PrimaryKeyMetaData {
	String TABLE_CAT;//	String => table catalog (may be null)
	String TABLE_SCHEM;//	String => table schema (may be null)
	String TABLE_NAME;//	String => table name
	String COLUMN_NAME;//	String => column name
	String KEY_SEQ;//	short => sequence number within primary key( a value of 1 represents the first column of the primary key, a value of 2 would represent the second column within the primary key).
	String PK_NAME;//	String => primary key name (may be null)

}
