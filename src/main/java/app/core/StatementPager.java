package app.core;

/**
 * The pager AccountingDao_Impl.getAccountStatementPaged builds; the tree lost its body (see
 * PagedQuerySource).
 */
public final class StatementPager implements PagedQuerySource {
}
