/*
 * Forwards menu item clicks to a Method invoked on target, passing the clicked item as the only
 * argument. PARAM_TYPES holds that one MenuItem parameter type. method must be set before the
 * first click, or the click throws NullPointerException.
 */
package app.core;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class ReflectiveMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES;

    public Object target;

    public Method method;

    static {
        Class[] paramTypes = {MenuItem.class};
        PARAM_TYPES = paramTypes;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        Method method = this.method;
        try {
            // A method that does not return boolean, including a void method, always counts as
            // having handled the click.
            if (method.getReturnType() != Boolean.TYPE) {
                method.invoke(this.target, item);
                return true;
            }
            Object object = this.target;
            return ((Boolean) method.invoke(object, item)).booleanValue();
        } catch (Exception e) {
            // Any reflection or target failure is rethrown unchecked, so a click never fails
            // silently.
            throw new RuntimeException(e);
        }
    }
}
