// Stands in for what the Kotlin Android Extensions compiler plug-in (which Kotlin 1.9 no longer runs)
// generates for layout fragment_account_connected: a fragment's views by their ids.
package kotlinx.android.synthetic.main.fragment_account_connected

import android.support.v4.app.Fragment
import android.widget.Button
import android.widget.TextView
import ua.ixrorex.ams.pro.R

val Fragment.account_connected_title: TextView get() = view!!.findViewById<TextView>(R.id.account_connected_title)!!
val Fragment.account_connected_email: TextView get() = view!!.findViewById<TextView>(R.id.account_connected_email)!!
val Fragment.account_web: Button get() = view!!.findViewById<Button>(R.id.account_web)!!
val Fragment.account_disconnect: Button get() = view!!.findViewById<Button>(R.id.account_disconnect)!!
