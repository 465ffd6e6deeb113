package net.priberex.jdbc2uml;

/**
 * One column of a foreign key in another table that references this table's primary key. A
 * two-column key gives two instances, with KEY_SEQ 1 and 2.
 */
public class ExportedKeyMetaData {
			// |PKTABLE_CAT  |PKTABLE_SCHEM  |PKTABLE_NAME  |PKCOLUMN_NAME
		// |FKTABLE_CAT  |FKTABLE_SCHEM  |FKTABLE_NAME  |FKCOLUMN_NAME
		// |KEY_SEQ  |UPDATE_RULE  |DELETE_RULE  |FK_NAME  |PK_NAME
		// |DEFERRABILITY  |
	String PKTABLE_CAT;//	String => primary key table catalog (may be null)
	String PKTABLE_SCHEM;//	String => primary key table schema (may be null)
	String PKTABLE_NAME;//	String => primary key table name
	String PKCOLUMN_NAME;//	String => primary key column name
	String FKTABLE_CAT;//	String => foreign key table catalog (may be null)
	String FKTABLE_SCHEM;//	String => foreign key table schema (may be null)
	String FKTABLE_NAME;//	String => foreign key table name
	String FKCOLUMN_NAME;//	String => foreign key column name
	/**
	 * Kept as text, so sort numerically when rebuilding multi-column keys; text order would put 10
	 * before 9.
	 */
	String KEY_SEQ;//	short => sequence number within a foreign key( a value of 1 represents the first column of the foreign key, a value of 2 would represent the second column within the foreign key).
	/**
	 * Holds the numeric rule constant of DatabaseMetaData as text, not the constant's name.
	 */
	String UPDATE_RULE;//	short => What happens to a foreign key when the primary key is updated:
		// * importedKeyNoAction - do not allow update of primary key if it has been imported
		// * importedKeyCascade - change imported key to agree with primary key update
		// * importedKeySetNull - change imported key to NULL if its primary key has been updated
		// * importedKeySetDefault - change imported key to default values if its primary key has been updated
		// * importedKeyRestrict - same as importedKeyNoAction (for ODBC 2.x compatibility)
	String DELETE_RULE;//	short => What happens to the foreign key when primary is deleted.
	String FK_NAME;//	String => foreign key name (may be null)
	String PK_NAME;//	String => primary key name (may be null)
	/**
	 * Numeric constant kept as text, like the rule fields.
	 */
	String DEFERRABILITY;//	short => can the evaluation of foreign key constraints be deferred until commit
		// * importedKeyInitiallyDeferred - see SQL92 for definition
		// * importedKeyInitiallyImmediate - see SQL92 for definition
		// * importedKeyNotDeferrable - see SQL92 for definition

}
