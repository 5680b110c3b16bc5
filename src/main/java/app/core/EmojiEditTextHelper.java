/*
 * Connects an EditText to emoji processing. The constructor attaches a text watcher and installs
 * one process-wide editable factory. The wrap methods put emoji-aware wrappers around the input
 * connection and key listener the widget hands in. setEnabled toggles the watcher and, when
 * turning it on, refreshes the text selection against EmojiCompat's current load state.
 */
package app.core;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiEditTextHelper extends EditTextHelperBase {
    public final EditText mEditText;
    public final EmojiTextWatcher mEmojiTextWatcher;

    public EmojiEditTextHelper(EditText editText) {
        super(6);
        this.mEditText = editText;
        this.mEmojiTextWatcher = new EmojiTextWatcher(editText);
        editText.addTextChangedListener(this.mEmojiTextWatcher);
        // Lazily creates the shared editable factory; the watcher class lookup may fail silently.
        if (AwaitSuspend.instance == null) {
            Object lock = AwaitSuspend.INSTANCE_LOCK;
            synchronized (lock) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from each creating a factory.
                if (AwaitSuspend.instance == null) {
                    AwaitSuspend factory = new AwaitSuspend();
                    try {
                        AwaitSuspend.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                AwaitSuspend.class.getClassLoader());
                    } catch (Throwable e) {
                    }
                    // If Class.forName throws, watcherClass keeps its previous value and the
                    // factory is still installed.
                    AwaitSuspend.instance = factory;
                }
            }
        }
        editText.setEditableFactory(AwaitSuspend.instance);
    }

    @Override
    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // Returning an existing EmojiInputConnection unchanged avoids stacking wrappers when this
        // is called more than once.
        if (inputConnection instanceof EmojiInputConnection) {
            return inputConnection;
        }
        return new EmojiInputConnection(this.mEditText, inputConnection, editorInfo);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        EmojiTextWatcher watcher = this.mEmojiTextWatcher;
        // Nothing happens when the flag already matches, so repeated calls with the same value
        // have no effect.
        if (watcher.mEnabled != enabled) {
            // Any pending init callback is removed from EmojiCompat while holding the write lock
            // of initLock, so the removal cannot overlap other holders of that lock.
            if (watcher.mInitCallback != null) {
                EmojiCompat emojiCompat = EmojiCompat.get();
                InitCallback initCallback = watcher.mInitCallback;
                Checks.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = emojiCompat.initLock;
                lock.writeLock().lock();
                try {
                    emojiCompat.initCallbacks.remove(initCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.mEnabled = enabled;
            if (enabled) {
                int loadState = EmojiCompat.get().getLoadState();
                EmojiTextWatcher.updateSelection(watcher.mEditText, loadState);
            }
        }
    }

    @Override
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof EmojiKeyListener) {
            return keyListener;
        }
        // Null passes through as null, and NumberKeyListener instances are left unwrapped, just as
        // listeners that are already wrapped are.
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new EmojiKeyListener(keyListener);
    }
}
