package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Resolves the partner id in two steps. A fixed id for certain device models is tried first, then
 * an OEM file read limited to one second.
 */
public class PartnerIdProvider2 {

    /**
     * Set to null once an OEM id is resolved. From then on resolveOemPartnerId returns before
     * using it.
     */
    private ExecutorService executor;

    @Inject
    PartnerIdProvider2(com.avast.android.partner.PartnerConfig partnerConfig, PartnerIdStore partnerStorage) {
        partnerProvider = partnerConfig;
        this.partnerStorage = partnerStorage;
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Device models that always use one fixed partner id.
     */
    private static final List<String> fixedPartnerIdModels = Collections.unmodifiableList(Arrays.asList(
            "H8416",
            "H9436",
            "H9493",
            "SOV39",
            "801SO"));

    /**
     * Partner id connected to the app by the OEM
     */
    private String partnerId;

    /**
     * A flag indicating that partner id was already chosen
     */
    private boolean partnerIdResolved;

    /**
     * A global provider of partner id to the app
     */
    private final com.avast.android.partner.PartnerConfig partnerProvider;

    private final PartnerIdStore partnerStorage;

    public String getStoredPartnerId() {
        return partnerStorage.getPartnerId();
    }

    public String getPartnerIdFromResources() {
        Context context = partnerProvider.getContext();
        Resources resources = context.getResources();
        // With a null type argument, the type comes from the "string/" prefix. A result of 0 means
        // no such resource exists.
        int resId = resources.getIdentifier("string/partner_id", null, context.getPackageName());
        if (resId > 0) {
            return context.getString(resId);
        } else {
            return ""; // Return an empty string if partner id not found in the application resources
        }
    }

    public String getPartnerId() {
        // Use memoized partner id if already present
        if (partnerId != null && !"broken_partner_id".equals(partnerId)) {
            // broken_partner_id is never served from the cache; it forces another lookup.
            return partnerId;
        }

        // Some device models use a fixed partner id for the product
        partnerId = getModelPartnerId(partnerProvider.getProductId());
        // The model check runs on every uncached call and overwrites partnerId. It sets it to null
        // when the model does not match.
        if (partnerId != null) {
            return partnerId;
        }

        if (resolveOemPartnerId()) {
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }

            return partnerId;
        }

        return null;
    }

    /**
     * Returns a fixed partner ID if device matches product ID, manufacturer and model, null otherwise
     *
     * @param productId Product ID for which is partner ID being used
     * @return fixed partner ID or null
     */
    public static String getModelPartnerId(com.avast.android.partner.PartnerConfig.ProductId productId) {
        // Applies only to the GAVS product on devices whose manufacturer is Sony.
        if (com.avast.android.partner.PartnerConfig.ProductId.GAVS.equals(productId) &&
                "Sony".equalsIgnoreCase(Build.MANUFACTURER)) {
            String deviceModel = Build.MODEL;
            if (!TextUtils.isEmpty(deviceModel)) {
                // Locale.US keeps upper-casing independent of the device locale. The list holds
                // upper-case model names only.
                deviceModel = deviceModel.toUpperCase(Locale.US);
                if (fixedPartnerIdModels.contains(deviceModel)) {
                    return "oem_sony_v3_gavs";
                }
            }
        }

        return null;
    }

    /**
     * Fetches OEM partner id and validates it.
     *
     * @return true
     * if partner id was already resolved
     * OR partner id has been set AND belongs to current product id
     */
    private boolean resolveOemPartnerId() {
        if (partnerIdResolved) {
            return true;
        }

        PartnerIdFileReader partnerIdFileReader = new PartnerIdFileReader();
        try {
            // The file read runs on the executor, so a slow file system costs at most one second
            // here.
            partnerId = executor.submit(partnerIdFileReader).get(1, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            // Closing the reader unblocks the worker's read. The submitted task itself is not
            // cancelled.
            CloseUtils.closeQuietly(partnerIdFileReader.reader);
            PartnerLog.LOG.warn(e, "Unable to retrieve OEM partnerId before timeout.");
            return false;
        } catch (ExecutionException | InterruptedException e) {
            CloseUtils.closeQuietly(partnerIdFileReader.reader);
            PartnerLog.LOG.warn(e, "Unable to retrieve OEM partnerId");
            return false;
        }

        // Only a non-empty, non-broken id is matched against the product.
        if (!TextUtils.isEmpty(partnerId) && !"broken_partner_id".equals(partnerId)) {

            // For product id abc, the pattern is ((?<=_)(abc))|((?<=_)(abc)(?=_)). It matches
            // oem_abc and oem_abc_v2, but not abc alone. The id is inserted unquoted, so regex
            // characters in it act as syntax.
            String productUid = partnerProvider.getProductId().getId();
            final String positiveLookbehindRegex = "(?<=_)";
            final String positiveLookaheadRegex = "(?=_)";

            // The product id must follow an underscore in the partner id
            final Pattern pattern = Pattern.compile(String.format("(%s(%s))|(%s(%s)%s)",
                    positiveLookbehindRegex, productUid,
                    positiveLookbehindRegex, productUid, positiveLookaheadRegex));

            final Matcher matcher = pattern.matcher(partnerId);

            if (matcher.find()) {
                // Success is remembered, so later calls skip the file read.
                partnerIdResolved = true;
                return true;
            } else {
                PartnerLog.LOG.verbose("Found non matching OEM partnerId: " + partnerId);
                partnerId = null;
            }
        } else if ("broken_partner_id".equals(partnerId)) {
            PartnerLog.LOG.verbose("Found broken OEM partnerId:" + partnerId);
        }

        return false;
    }
}
