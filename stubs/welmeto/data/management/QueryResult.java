// Stands in for the WelmeTo server: one page of a paged query.
package welmeto.data.management;

public class QueryResult
{
  public String QueryId;
  public int PageSize;
  public int PageNumber;
  public int TotalRows;
  public Object Result;
  public boolean QueryNotFound;

  public QueryResult( String queryId, int pageSize, int pageNumber, int totalRows )
  {
    this( queryId, pageSize, pageNumber );
    TotalRows = totalRows;
  }

  public QueryResult( String queryId, int pageSize, int pageNumber )
  {
    QueryId = queryId;
    PageSize = pageSize;
    PageNumber = pageNumber;
  }

  public static QueryResult queryNotFound( String queryId )
  {
    QueryResult result = new QueryResult( queryId, 0, 0 );
    result.QueryNotFound = true;
    return result;
  }
}
