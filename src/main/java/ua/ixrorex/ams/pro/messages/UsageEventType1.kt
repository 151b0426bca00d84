package ua.ixrorex.ams.pro.messages

import com.avast.android.burger.event.TemplateBurgerEvent

/**
 * Event sent through the burger pipeline; build() is the only way to create one.
 */
class UsageEventType1 private constructor(builder: TemplateBurgerEvent.Builder) : TemplateBurgerEvent(builder) {
    companion object {
        /**
         * Only the last element differs among the UsageEventType classes.
         */
        private val EVENT_TYPE = intArrayOf(12, 6, 1)

        fun build(): UsageEventType1 {
            val builder = TemplateBurgerEvent.newBuilder().setEventType(EVENT_TYPE)
            return UsageEventType1(builder)
        }
    }
}
