package app.core;

/**
 * What AccountingDao.getAccountStatementPaged returns: a paged source of an account's statement
 * rows, newest first. The tree keeps only the query of that method, not its paging body, and
 * nothing calls it.
 */
public interface PagedQuerySource {
}
