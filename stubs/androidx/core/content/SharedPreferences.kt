// Stand-in for the edit extension of androidx core-ktx (androidx.core.content), which no registry
// here serves: runs the block on a new editor, then applies it.
package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    editor.apply()
}
