package ua.ixrorex.ams.pro.messages;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.notifications.d;

import java.util.List;

import javax.inject.Inject;

/**
 * Class specialized in building an {@link Intent} object for the provided {@link Action}.
 */
public class ActionIntentBuilder {

    @Inject
    public ActionIntentBuilder() {

    }

    /**
     * Creates an {@link Intent} for the provided {@link Action} object.
     *
     * @param action  the action to convert into an Intent object
     * @param context current context to pass necessary information down to intent
     * @return newly created intent
     */
    public Intent buildIntent(Action action, Context context) {

        // Every field is optional; an Action with nothing set yields an empty Intent.
        Intent intent = new Intent();

        // action
        if (!TextUtils.isEmpty(action.a())) {
            intent.setAction(action.a().trim());
        }

        // uri
        if (!TextUtils.isEmpty(action.c()) && Intent.ACTION_VIEW.equals(intent.getAction())) {
            intent.setData(Uri.parse(action.c().trim()));
        }

        // clazz (only if correctly formatted)
        if (!TextUtils.isEmpty(action.d())) {
            String clazz = action.d();
            int idx = clazz.indexOf('/');
            if (idx > 0) {
                String packageName = clazz.substring(0, idx);
                String className = clazz.substring(idx + 1);
                intent.setComponent(new ComponentName(packageName, className));
            }
        }

        // categories
        List<String> categories = action.h();
        if (categories != null && categories.size() > 0) {
            for (String category : categories) {
                intent.addCategory(category.trim());
            }
        }

        // intent extras
        List<d> intentExtras = action.i();
        if (intentExtras != null && intentExtras.size() > 0) {
            for (d intentExtra : intentExtras) {
                d.a(intentExtra, intent);
            }
        }

        // setPackage of current app if requested
        if (action.j())
            intent.setPackage(context.getPackageName().trim());

        return intent;
    }
}
