/*
 * Serves generated person rows in pages. getPersons registers a new query under a random UUID and
 * returns its first page, and requestQueryPage rebuilds any page from the registered query's page
 * size and row total. The registry is static, so query ids stay valid across instances, and
 * entries are only ever added. Rows are computed, not stored, so each page depends only on its
 * number.
 */
package welmeto.examples;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.UUID;

import welmeto.data.management.QueryResult;

public final class  PagedDataService {

  /**
   * Keyed by query id; Hashtable synchronizes each put and get.
   */
  private static Hashtable<String, Query> queryRegistry = new Hashtable<String, Query>();

  public PagedDataService() {
  }

  public QueryResult getPersons( int resultCount, int pageSize ) {
    Query query = new Query( UUID.randomUUID().toString(), pageSize, resultCount );
    // Page numbers start at 1.
    QueryResult queryResult = new QueryResult( query.id, query.pageSize, 1, query.totalRows );
    queryRegistry.put( query.id, query );
    fillPage( queryResult );

    return queryResult;
  }

  public QueryResult requestQueryPage( String queryId, int pageNumber ) {
    Query query = queryRegistry.get( queryId );
    // An unknown id gets QueryResult.queryNotFound instead of an exception.
    if ( query == null )
      return QueryResult.queryNotFound( queryId );

    QueryResult queryResult = new QueryResult( query.id, query.pageSize, pageNumber, query.totalRows );
    fillPage( queryResult );
    return queryResult;
  }

  private void fillPage( QueryResult queryResult ) {
    ArrayList<Hashtable<String, String>> persons = new ArrayList<Hashtable<String,String>>();
    // Stops after pageSize rows or at the last row; page 4 with pageSize 10 of 25 rows starts at
    // index 30 and gets an empty list.
    for ( int i = 0; i < queryResult.PageSize && i + ( queryResult.PageNumber - 1 ) * queryResult.PageSize < queryResult.TotalRows; i++ ) {
      Hashtable<String, String> person = new Hashtable<String, String>();
      // Numbering continues across pages and stops at the total row count. For example, page 3
      // with pageSize 10 of 25 rows yields John #21 to John #25.
      person.put("name", "John #" + ( i + ( queryResult.PageNumber - 1 ) * queryResult.PageSize + 1 ));
      person.put("lastName", "Doe");
      persons.add( person );
    }
    queryResult.Result = persons;
  }

  private class Query {
     public String id;
     public int pageSize;
     public int totalRows;

     public Query( String id, int pageSize, int totalRows ) {
       this.id = id;
       this.pageSize = pageSize;
       this.totalRows = totalRows;
     }
   }
}
