/*
 * Implements many callback and adapter interfaces in one class by storing a single object and a
 * type tag. Each constructor sets the tag and the wrapped object. Each interface method casts
 * wrapped to the class it expects, such as a capture session, an app compat delegate, an action
 * menu view, a swipe dismiss behavior, a fragment host or a byte buffer, so it works only on a
 * wrapper built for that kind. Calling a method on a wrapper of another kind ends in
 * ClassCastException. Within this class, toString is the only code that reads the tag.
 */
package app.core;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import javax.crypto.NoSuchPaddingException;

public class ObjectWrapper implements MenuPresenterCallback, MenuBuilderCallback, ResultCallback2, DelegatingSessionStore, ResultSupplier, ClipContent, ValueConsumer, AccessibilityActionCallback, CheckedChangeListener, CipherKeyProvider, ResultProvider {
    /**
     * Set by each constructor. Within this class it only changes how toString formats the wrapper.
     */
    public int type;
    /**
     * Holds the object that the interface methods cast to their own expected type. It may be null
     * for the component-lookup constructor when nothing is registered.
     */
    public final Object wrapped;

    public ObjectWrapper(int i, Object obj) {
        this.type = i;
        this.wrapped = obj;
    }

    /**
     * Runs under the session lock so the stop and close steps do not interleave with other changes
     * to the session state. The opener is always stopped.
     */
    @Override
    public final void onError(Throwable th) {
        boolean z;
        synchronized (((CaptureSession) this.wrapped).sessionLock) {
            ((StoppableOpener) ((CaptureSession) this.wrapped).sessionOpener.impl).stop();
            int i = MessageFormatter.ordinalOf(((CaptureSession) this.wrapped).state);
            // Only these three state ordinals lead to finishing the close; in any other state the
            // error is ignored after the opener stops.
            if (i == 3 || i == 5 || i == 6) {
                z = true;
            } else {
                z = false;
            }
            // A CancellationException never triggers finishClose, even in one of those states.
            if (z && !(th instanceof CancellationException)) {
                int state = ((CaptureSession) this.wrapped).state;
                LogHelper.debug("CaptureSession");
                ((CaptureSession) this.wrapped).finishClose();
            }
        }
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.wrapped).getSource();
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilderHelper) {
        Window.Callback callback;
        // Notifies the window callback only for the root menu, only when there is an action bar
        // and a callback, and only while the delegate is not destroyed. The method returns true in
        // every case.
        if (menuBuilderHelper == menuBuilderHelper.getRootMenu() && ((DelegateImpl) this.wrapped).hasActionBar && (callback = ((DelegateImpl) this.wrapped).window.getCallback()) != null && !((DelegateImpl) this.wrapped).destroyed) {
            callback.onMenuOpened(108, menuBuilderHelper);
        }
        return true;
    }

    /**
     * Dismisses the view by sliding it a full width sideways and making it transparent, but only
     * if the behavior allows it. Otherwise it returns false and leaves the view untouched.
     */
    @Override
    public final boolean perform(View view) {
        boolean z;
        if (((SwipeDismissBehavior) this.wrapped).canSwipeDismissView(view)) {
            WeakHashMap weakHashMap = ViewCompatHelper2.viewOffsetHelpers;
            if (ViewHelper.getLayoutDirection(view) == 1) {
                z = true;
            } else {
                z = false;
            }
            SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.wrapped;
            int direction = swipeDismissBehavior.swipeDirection;
            // Direction 0 in a right-to-left layout, or direction 1 in a left-to-right one, moves
            // the view left. Every other case moves it right. For example, with width 200,
            // left-to-right and direction 1, the view is offset by -200.
            if ((direction == 0 && z) || (direction == 1 && !z)) {
                view.offsetLeftAndRight(-view.getWidth());
            } else {
                view.offsetLeftAndRight(view.getWidth());
            }
            view.setAlpha(0.0f);
            ((SwipeDismissBehavior) this.wrapped).getClass();
            return true;
        }
        return false;
    }

    @Override
    public final ContentInfo toContentInfo() {
        return (ContentInfo) this.wrapped;
    }

    /**
     * Builds a fresh client configuration on every call. The client type is thick or thin as
     * ClientTypeCheck reports, and the wrapped options are placed in a TaggedHolder inside an
     * OptionsWrapper.
     */
    @Override
    public final ResultHolder3 get() {
        ClientConfigBuilder builder = new ClientConfigBuilder();
        ClientType clientType = ClientTypeCheck.isThick() ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
        DetectorOptions options = (DetectorOptions) this.wrapped;
        builder.clientType = clientType;
        TaggedHolder holder = new TaggedHolder(21, 0);
        holder.value = options;
        builder.optionsWrapper = new OptionsWrapper(holder);
        return new ResultHolder3(builder, 0);
    }

    /**
     * Turns a map of permission results into the parallel arrays that onRequestPermissionsResult
     * expects. Granted becomes 0 and denied becomes -1; for example, {A=true, B=false} gives [0,
     * -1]. The names and codes line up because both come from the same map's key set and values.
     */
    @Override
    public final void accept(Object obj) {
        Map<String, Boolean> map = (Map) obj;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        // Takes the oldest pending launch record. If there is none, the results are dropped.
        LaunchedFragmentInfo info = (LaunchedFragmentInfo) ((FragmentHost) this.wrapped).launchedFragments.pollFirst();
        if (info == null) {
            toString();
            return;
        }
        Fragment fragment = ((FragmentHost) this.wrapped).fragmentStore.findFragmentByWho(info.who);
        // If no fragment matches the launch's who, the results are dropped.
        if (fragment != null) {
            fragment.onRequestPermissionsResult(info.requestCode, strArr, iArr);
        }
    }

    /**
     * The success value is cast to Void and otherwise ignored.
     */
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    @Override
    public final Node getNode() {
        return (Node) this.wrapped;
    }

    @Override
    public final Object lookupKey(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((Presenter) this.wrapped).getInstance(str, null);
    }

    /**
     * Resolves a closing submenu to its root menu, then looks for the panel whose menu is that
     * root. If no panel matches, nothing is closed.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menuBuilderHelper, boolean z) {
        boolean z2;
        DelegateImpl delegate;
        int length;
        MenuBuilder rootMenu = menuBuilderHelper.getRootMenu();
        if (rootMenu != menuBuilderHelper) {
            z2 = true;
        } else {
            z2 = false;
        }
        PanelState panel = null;
        // For a submenu, menuBuilderHelper is replaced by the root so that the panel search below
        // matches the root menu.
        if (z2) {
            delegate = (DelegateImpl) this.wrapped;
            menuBuilderHelper = rootMenu;
        } else {
            delegate = (DelegateImpl) this.wrapped;
        }
        PanelState[] panels = delegate.panels;
        if (panels != null) {
            length = panels.length;
        } else {
            length = 0;
        }
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menuBuilderHelper) {
                panel = candidate;
                break;
            }
            i++;
        }
        if (panel != null) {
            // A closing submenu reports onPanelClosed and then always closes the whole panel,
            // ignoring z. A root menu closes with the z flag passed in.
            if (z2) {
                ((DelegateImpl) this.wrapped).callOnPanelClosed(panel.featureId, panel, rootMenu);
                ((DelegateImpl) this.wrapped).closePanel(panel, true);
                return;
            }
            ((DelegateImpl) this.wrapped).closePanel(panel, z);
        }
    }

    @Override
    public final int getCode(Object obj) {
        return ((OptionSpec) obj).code;
    }

    @Override
    public final boolean isEnabled(Object obj) {
        return ((OptionSpec) obj).enabled;
    }

    /**
     * Builds a new encoding context from the wrapped config for each call. It encodes, closes,
     * then flushes the writer, so output is complete when the method returns. The writer itself is
     * not closed here.
     */
    public final void writeTo(Object obj, Writer writer) throws IOException {
        JsonEncoderConfig config = (JsonEncoderConfig) this.wrapped;
        JsonEncodingContext context = new JsonEncodingContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.encode(obj);
        context.close();
        context.jsonWriter.flush();
    }

    /**
     * Reads four bytes in big-endian order, set by the ByteBuffer constructor, and masks them to
     * an unsigned value. For example, bytes FF FF FF FF give 4294967295 rather than -1.
     */
    public final long readUnsignedInt() {
        return ((long) ((ByteBuffer) this.wrapped).getInt()) & 4294967295L;
    }

    /**
     * Moves the position forward by i without reading. A result past the limit or below zero makes
     * Buffer.position throw.
     */
    public final void skipBytes(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.wrapped;
        ((Buffer) byteBuffer).position(byteBuffer.position() + i);
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.wrapped).getFlags();
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilderHelper) {
        MenuBuilderCallback callback = ((ActionMenuView) this.wrapped).mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menuBuilderHelper);
        }
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.wrapped).getClip();
    }

    /**
     * The toolbar's menu host gets the first chance to handle the item. Only if it declines is the
     * click listener's window callback asked, with feature 0. Returns true if either one handles
     * the item, and false when no listener is set.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilderHelper, MenuItem menuItem) {
        boolean z;
        ComponentMarker2 listener = ((ActionMenuView) this.wrapped).mOnMenuItemClickListener;
        if (listener != null) {
            MultiModeDispatcher dispatcher = (MultiModeDispatcher) listener;
            if (!((Toolbar) dispatcher.target).mMenuHostHelper.onMenuItemSelected()) {
                MenuItemClickListener clickListener = ((Toolbar) dispatcher.target).mOnMenuItemClickListener;
                if (clickListener == null || !((ToolbarMenuHost) ((CallbackHolder) clickListener).target).windowCallback.onMenuItemSelected(0, menuItem)) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                z = true;
            }
            if (z) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public String toString() {
        // Only type 10 formats the wrapped ContentInfo. Every other type falls back to the default
        // Object text.
        switch (this.type) {
            case 10:
                return "ContentInfoCompat{" + ((ContentInfo) this.wrapped) + "}";
            default:
                return super.toString();
        }
    }

    public ObjectWrapper(ValueSource source) {
        this.type = 4;
        this.wrapped = source;
    }

    /**
     * Stores the value of the registered component. If the registry has none, wrapped stays null.
     */
    public ObjectWrapper(ComponentRegistry componentRegistry) {
        this.type = 6;
        RegisteredComponent component = (RegisteredComponent) componentRegistry.findByClass(RegisteredComponent.class);
        this.wrapped = component == null ? null : component.value;
    }

    public ObjectWrapper() {
        this(7, (LookupTarget) ComponentLookup.registry.get(LookupTarget.class));
    }

    public ObjectWrapper(Presenter presenter) {
        this(22, (Object) presenter);
    }

    /**
     * From API 25 the platform-backed InputContentWrapper is used; older versions get
     * LegacyInputContent.
     */
    public ObjectWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 11;
        if (Build.VERSION.SDK_INT >= 25) {
            this.wrapped = new InputContentWrapper(uri, clipDescription, uri2);
        } else {
            this.wrapped = new LegacyInputContent(uri, clipDescription, uri2, 15);
        }
    }

    /**
     * Switches the caller's buffer to big-endian. This changes the order for anyone else holding
     * the same buffer.
     */
    public ObjectWrapper(ByteBuffer byteBuffer) {
        this.type = 12;
        this.wrapped = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ObjectWrapper(ContentInfo contentInfo) {
        this.type = 10;
        // The getClass call makes a null contentInfo fail with NullPointerException at once rather
        // than later.
        contentInfo.getClass();
        this.wrapped = (ContentInfo) contentInfo;
    }
}
