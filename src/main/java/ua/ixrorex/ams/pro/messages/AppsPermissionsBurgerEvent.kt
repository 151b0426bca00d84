/*
 * Burger event whose blob is an encoded AppsPermissions protobuf, with event types {12, 7} and
 * blob type 1. create stamps the third-party analytics consent onto the builder before building.
 * toString decodes the blob back so the permissions appear readably in logs.
 */
package ua.ixrorex.ams.pro.messages

import com.avast.analytics.proto.blob.appinfo.AppsPermissions
import com.avast.analytics.proto.blob.appinfo.ConsentState
import com.avast.android.burger.event.TemplateBurgerEvent
import java.io.IOException

class AppsPermissionsBurgerEvent (permissions: AppsPermissions) :
    TemplateBurgerEvent(
        getParameter().setEventType(eventTypes).setBlob(permissions.encode())
            .setBlobType(1)
    ) {
    override fun toString(): String {
        val permissionsString: String
        // If the blob fails to decode, the blob part is left empty and only the base event text is
        // printed.
        permissionsString = try {
            // turn encoded protobuf into proper string
            AppsPermissions.ADAPTER.decode(event.blob).toString()
        } catch (e: IOException) {
            "" // just print out the 'rest'
        }
        return "AppInfoPermissionsBurgerEvent{ " +
                "\"event\": " + super.toString() +
                ", " +
                " \"blob\": " + permissionsString + "" +
                "}"
    }

    companion object {
        private val eventTypes = intArrayOf(12, 7)

        @JvmStatic
        fun getParameter(): TemplateBurgerEvent.Builder {
            return TemplateBurgerEvent.newBuilder()
        }

        @JvmStatic
        fun create(permissions: AppsPermissions.Builder, consentGranted: Boolean): AppsPermissionsBurgerEvent {
            return if (consentGranted) {
                permissions.third_party_analytics_enabled = ConsentState.STATE_GRANTED
                AppsPermissionsBurgerEvent(permissions.build())
            } else {
                permissions.third_party_analytics_enabled = ConsentState.STATE_DECLINED
                AppsPermissionsBurgerEvent(permissions.build())
            }
        }
    }
}
