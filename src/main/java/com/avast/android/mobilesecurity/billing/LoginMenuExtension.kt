/*
 * Keeps the billing menu's login item in step with the account manager. The item is removed while
 * any account exists and added once while none exist.
 */
package com.avast.android.mobilesecurity.billing

import com.avast.android.account.AvastAccountManager
import com.avast.android.billing.api.model.menu.IMenuExtensionConfig
import com.avast.android.billing.ui.MenuExtensionItem
import ua.ixrorex.ams.pro.R
import javax.inject.Inject

class LoginMenuExtension @Inject constructor() : com.avast.android.billing.api.model.menu.MenuExtensionMarker {
    companion object {
        @JvmStatic
        fun updateLoginMenuItem(menuExtensionConfig: IMenuExtensionConfig?) {
            // Accounts are read once per call, so the menu reflects the accounts at that moment.
            AvastAccountManager.getInstance().accounts.let { accounts ->
                MenuExtensionItem.create(R.id.billing_menu_item_login, R.string.billing_menu_item_login)
                        .also {
                            // A null config or null item list leaves the menu untouched. remove
                            // and contains depend on MenuExtensionItem equality, because each call
                            // builds a new item.
                            menuExtensionConfig?.items?.let { items ->
                                if (accounts.isNotEmpty()) {
                                    items.remove(it)
                                } else if (!items.contains(it)) {
                                    items.add(it)
                                }
                            }
                        }
            }
        }
    }
}
