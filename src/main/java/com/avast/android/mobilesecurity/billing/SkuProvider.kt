package com.avast.android.mobilesecurity.billing

interface SkuProvider {

    /**
     * Chooses which key set DefaultSkuProvider.getSkuMap returns.
     */
    enum class SkuType {
        /**
         * Pro only.
         */
        PRO,

        /**
         * Ultimate only.
         */
        ULTIMATE,

        /**
         * Mixed scenario Pro and Ultimate.
         */
        PRO_ULTIMATE,

        /**
         * Mixed scenario Pro, Ultimate and Ultimate multi.
         */
        PRO_ULTIMATE_MULTI
    }
}
