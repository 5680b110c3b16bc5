/*
 * Mutable bag of optional query fields; each starts null, so an unset field stays distinguishable
 * from a set one.
 */
package app.core;

import java.util.AbstractCollection;

public final class QueryParams {
    public String name = null;
    public String title = null;
    public String description = null;
    public AbstractCollection items = null;
    public String label = null;
    public String code = null;
    public Boolean isEnabled = null;
    public Boolean isDeleted = null;
    public Boolean isActive = null;
    public Integer count = null;
    public Integer pageSize = null;
}
