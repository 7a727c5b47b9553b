// Stand-in for SQLCipher for Android's net.sqlcipher.Cursor: the Android cursor interface.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
