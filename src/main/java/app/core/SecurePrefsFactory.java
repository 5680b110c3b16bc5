package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Preferences whose values are stored encrypted (AES-GCM under the master key, a fresh IV per
 * value) in an ordinary preferences file. Key names are stored as given.
 */
public final class SecurePrefsFactory {
    private SecurePrefsFactory() {
    }

    public static SharedPreferences create(Context context, String fileName, SecretKey key) {
        return new EncryptedPrefs(context.getSharedPreferences(fileName, Context.MODE_PRIVATE), key);
    }

    static final class EncryptedPrefs implements SharedPreferences {
        private static final int IV_BYTES = 12;
        private final SharedPreferences store;
        private final SecretKey key;
        private final Map<OnSharedPreferenceChangeListener, OnSharedPreferenceChangeListener> listeners = new HashMap<>();

        EncryptedPrefs(SharedPreferences store, SecretKey key) {
            this.store = store;
            this.key = key;
        }

        String encrypt(char type, String value) {
            try {
                byte[] iv = new byte[IV_BYTES];
                new SecureRandom().nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                byte[] body = cipher.doFinal((type + value).getBytes(StandardCharsets.UTF_8));
                byte[] out = new byte[iv.length + body.length];
                System.arraycopy(iv, 0, out, 0, iv.length);
                System.arraycopy(body, 0, out, iv.length, body.length);
                return Base64.encodeToString(out, Base64.NO_WRAP);
            } catch (Exception e) {
                throw new IllegalStateException("encrypt failed", e);
            }
        }

        /** The stored text decrypted, its first character being the value's type. */
        String decrypt(String stored) {
            if (stored == null) {
                return null;
            }
            try {
                byte[] in = Base64.decode(stored, Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, IV_BYTES));
                return new String(cipher.doFinal(in, IV_BYTES, in.length - IV_BYTES), StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new IllegalStateException("decrypt failed", e);
            }
        }

        private String raw(String name) {
            Object stored = store.getAll().get(name);
            return stored instanceof String ? decrypt((String) stored) : null;
        }

        static Object parse(String plain) {
            String value = plain.substring(1);
            switch (plain.charAt(0)) {
                case 'b':
                    return Boolean.parseBoolean(value);
                case 'i':
                    return Integer.parseInt(value);
                case 'l':
                    return Long.parseLong(value);
                case 'f':
                    return Float.parseFloat(value);
                case 'S': {
                    Set<String> set = new HashSet<>();
                    if (!value.isEmpty()) {
                        for (String item : value.split("\u0000", -1)) {
                            set.add(new String(Base64.decode(item, Base64.NO_WRAP), StandardCharsets.UTF_8));
                        }
                    }
                    return set;
                }
                default:
                    return value;
            }
        }

        @Override
        public Map<String, ?> getAll() {
            Map<String, Object> all = new HashMap<>();
            for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
                if (entry.getValue() instanceof String) {
                    all.put(entry.getKey(), parse(decrypt((String) entry.getValue())));
                }
            }
            return all;
        }

        @Override
        public String getString(String name, String defValue) {
            String plain = raw(name);
            return plain == null ? defValue : (String) parse(plain);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Set<String> getStringSet(String name, Set<String> defValues) {
            String plain = raw(name);
            return plain == null ? defValues : (Set<String>) parse(plain);
        }

        @Override
        public int getInt(String name, int defValue) {
            String plain = raw(name);
            return plain == null ? defValue : (Integer) parse(plain);
        }

        @Override
        public long getLong(String name, long defValue) {
            String plain = raw(name);
            return plain == null ? defValue : (Long) parse(plain);
        }

        @Override
        public float getFloat(String name, float defValue) {
            String plain = raw(name);
            return plain == null ? defValue : (Float) parse(plain);
        }

        @Override
        public boolean getBoolean(String name, boolean defValue) {
            String plain = raw(name);
            return plain == null ? defValue : (Boolean) parse(plain);
        }

        @Override
        public boolean contains(String name) {
            return store.contains(name);
        }

        @Override
        public SharedPreferences.Editor edit() {
            return new EncryptedEditor(store.edit());
        }

        @Override
        public void registerOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
            OnSharedPreferenceChangeListener wrapper = new OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences prefs, String changed) {
                    listener.onSharedPreferenceChanged(EncryptedPrefs.this, changed);
                }
            };
            synchronized (listeners) {
                if (listeners.containsKey(listener)) {
                    return;
                }
                listeners.put(listener, wrapper);
            }
            store.registerOnSharedPreferenceChangeListener(wrapper);
        }

        @Override
        public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
            OnSharedPreferenceChangeListener wrapper;
            synchronized (listeners) {
                wrapper = listeners.remove(listener);
            }
            if (wrapper != null) {
                store.unregisterOnSharedPreferenceChangeListener(wrapper);
            }
        }

        final class EncryptedEditor implements SharedPreferences.Editor {
            private final SharedPreferences.Editor editor;

            EncryptedEditor(SharedPreferences.Editor editor) {
                this.editor = editor;
            }

            @Override
            public SharedPreferences.Editor putString(String name, String value) {
                if (value == null) {
                    editor.remove(name);
                } else {
                    editor.putString(name, encrypt('s', value));
                }
                return this;
            }

            @Override
            public SharedPreferences.Editor putStringSet(String name, Set<String> values) {
                if (values == null) {
                    editor.remove(name);
                    return this;
                }
                StringBuilder joined = new StringBuilder();
                for (String item : values) {
                    if (joined.length() > 0) {
                        joined.append('\u0000');
                    }
                    joined.append(Base64.encodeToString(item.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                }
                editor.putString(name, encrypt('S', joined.toString()));
                return this;
            }

            @Override
            public SharedPreferences.Editor putInt(String name, int value) {
                editor.putString(name, encrypt('i', String.valueOf(value)));
                return this;
            }

            @Override
            public SharedPreferences.Editor putLong(String name, long value) {
                editor.putString(name, encrypt('l', String.valueOf(value)));
                return this;
            }

            @Override
            public SharedPreferences.Editor putFloat(String name, float value) {
                editor.putString(name, encrypt('f', String.valueOf(value)));
                return this;
            }

            @Override
            public SharedPreferences.Editor putBoolean(String name, boolean value) {
                editor.putString(name, encrypt('b', String.valueOf(value)));
                return this;
            }

            @Override
            public SharedPreferences.Editor remove(String name) {
                editor.remove(name);
                return this;
            }

            @Override
            public SharedPreferences.Editor clear() {
                editor.clear();
                return this;
            }

            @Override
            public boolean commit() {
                return editor.commit();
            }

            @Override
            public void apply() {
                editor.apply();
            }
        }
    }
}
