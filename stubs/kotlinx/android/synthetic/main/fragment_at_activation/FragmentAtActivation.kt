// Stands in for what the Kotlin Android Extensions compiler plug-in (which Kotlin 1.9 no longer runs)
// generates for layout fragment_at_activation: a fragment's views by their ids.
package kotlinx.android.synthetic.main.fragment_at_activation

import android.support.v4.app.Fragment
import android.widget.Button
import com.avast.android.mobilesecurity.antitheft.view.ActivationWidget
import com.avast.android.ui.view.list.HeaderRow
import ua.ixrorex.ams.pro.R

val Fragment.at_setup_required_steps_header: HeaderRow get() = view!!.findViewById<HeaderRow>(R.id.at_setup_required_steps_header)!!
val Fragment.at_setup_optional_steps_header: HeaderRow get() = view!!.findViewById<HeaderRow>(R.id.at_setup_optional_steps_header)!!
val Fragment.at_set_up_new_pin_code: ActivationWidget get() = view!!.findViewById<ActivationWidget>(R.id.at_set_up_new_pin_code)!!
val Fragment.at_grant_necessary_permissions: ActivationWidget get() = view!!.findViewById<ActivationWidget>(R.id.at_grant_necessary_permissions)!!
val Fragment.at_set_up_avast_account: ActivationWidget get() = view!!.findViewById<ActivationWidget>(R.id.at_set_up_avast_account)!!
val Fragment.at_set_new_pattern: ActivationWidget get() = view!!.findViewById<ActivationWidget>(R.id.at_set_new_pattern)!!
val Fragment.at_setup_activate_button: Button get() = view!!.findViewById<Button>(R.id.at_setup_activate_button)!!
