package net.priberex.jdbc2uml;

/**
 * One index column, or one statistics row, per instance. A three-column index gives three
 * instances that share INDEX_NAME, with ORDINAL_POSITION 1 to 3.
 */
public class IndexMetaData {
			// |TABLE_CAT  |TABLE_SCHEM  |TABLE_NAME  |NON_UNIQUE
		// |INDEX_QUALIFIER  |INDEX_NAME  |TYPE  |ORDINAL_POSITION
		// |COLUMN_NAME  |ASC_OR_DESC  |CARDINALITY  |PAGES  |FILTER_CONDITION  |
	String TABLE_CAT;//	String => table catalog (may be null)
	String TABLE_SCHEM;//	String => table schema (may be null)
	String TABLE_NAME;//	String => table name
	/**
	 * Boolean kept as text, so test its parsed value, not whether it is null.
	 */
	String NON_UNIQUE;//	boolean => Can index values be non-unique. false when TYPE is tableIndexStatistic
	String INDEX_QUALIFIER;//		String => index catalog (may be null); null when TYPE is tableIndexStatistic
	String INDEX_NAME;//		String => index name; null when TYPE is tableIndexStatistic
	/**
	 * Drop statistics rows before treating rows as index columns, because their name fields are
	 * null.
	 */
	String TYPE;//	short => index type:
		// * tableIndexStatistic - this identifies table statistics that are returned in conjuction with a table's index descriptions
		// * tableIndexClustered - this is a clustered index
		// * tableIndexHashed - this is a hashed index
		// * tableIndexOther - this is some other style of index
	String ORDINAL_POSITION;//	short => column sequence number within index; zero when TYPE is tableIndexStatistic
	String COLUMN_NAME;//	String => column name; null when TYPE is tableIndexStatistic
	String ASC_OR_DESC;//	String => column sort sequence, "A" => ascending, "D" => descending, may be null if sort sequence is not supported; null when TYPE is tableIndexStatistic
	String CARDINALITY;//	int => When TYPE is tableIndexStatistic, then this is the number of rows in the table; otherwise, it is the number of unique values in the index.
	String PAGES;//	int => When TYPE is tableIndexStatistic then this is the number of pages used for the table, otherwise it is the number of pages used for the current index.
	String FILTER_CONDITION;//	String => Filter condition, if any. (may be null)
}
