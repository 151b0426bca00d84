package ua.ixrorex.ams.pro.messages

import com.avast.android.burger.event.TemplateBurgerEvent

/**
 * Event sent through the burger pipeline; build() is the only way to create one.
 */
class UsageEventType2 private constructor(builder: TemplateBurgerEvent.Builder) : TemplateBurgerEvent(builder) {
    companion object {
        /**
         * Shares the leading 12, 6 with the other UsageEventType classes.
         */
        private val EVENT_TYPE = intArrayOf(12, 6, 2)

        fun build(): UsageEventType2 {
            val builder = TemplateBurgerEvent.newBuilder().setEventType(EVENT_TYPE)
            return UsageEventType2(builder)
        }
    }
}
