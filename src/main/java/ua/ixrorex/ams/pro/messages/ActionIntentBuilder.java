package ua.ixrorex.ams.pro.messages;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.notifications.IntentExtra;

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
        if (!TextUtils.isEmpty(action.getId())) {
            intent.setAction(action.getId().trim());
        }

        // uri
        if (!TextUtils.isEmpty(action.getUri()) && Intent.ACTION_VIEW.equals(intent.getAction())) {
            intent.setData(Uri.parse(action.getUri().trim()));
        }

        // clazz (only if correctly formatted)
        if (!TextUtils.isEmpty(action.getClazz())) {
            String clazz = action.getClazz();
            int idx = clazz.indexOf('/');
            if (idx > 0) {
                String packageName = clazz.substring(0, idx);
                String className = clazz.substring(idx + 1);
                intent.setComponent(new ComponentName(packageName, className));
            }
        }

        // categories
        List<String> categories = action.getCategories();
        if (categories != null && categories.size() > 0) {
            for (String category : categories) {
                intent.addCategory(category.trim());
            }
        }

        // intent extras
        List<IntentExtra> intentExtras = action.getExtras();
        if (intentExtras != null && intentExtras.size() > 0) {
            for (IntentExtra intentExtra : intentExtras) {
                IntentExtra.putIntoIntent(intentExtra, intent);
            }
        }

        // setPackage of current app if requested
        if (action.isCurrentApp())
            intent.setPackage(context.getPackageName().trim());

        return intent;
    }
}
