/*
 * Maps Android layout resource IDs to the data binding classes that wrap views inflated from them.
 * A static table turns each R.layout ID into a local index from 1 to 37. getDataBinder switches on
 * that index, checks the root view's tag against the tag expected for that layout, and builds the
 * matching binding. Layouts absent from the table yield null, while a known layout whose view has
 * a missing or unexpected tag throws. collectDependencies adds the base adapters mapper so that
 * lookups this table cannot answer can be tried there.
 */
package com.avast.android.mobilesecurity;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AccountConnectedBindingImpl;
import ua.ixrorex.ams.pro.messages.BrowserHistoryCleanerBindingImpl;
import ua.ixrorex.ams.pro.messages.ClipboardCleanerBindingImpl;
import ua.ixrorex.ams.pro.messages.VaultExpandedImageBindingImpl;
import ua.ixrorex.ams.pro.messages.VaultImagePickerBindingImpl;
import ua.ixrorex.ams.pro.messages.VaultMainBindingImpl;
import ua.ixrorex.ams.pro.messages.VpnBindingImpl;
import ua.ixrorex.ams.pro.messages.SwitchRowBindingImpl;
import ua.ixrorex.ams.pro.messages.HeaderRowItemBindingImpl;
import ua.ixrorex.ams.pro.messages.SimpleViewBindingImpl;
import ua.ixrorex.ams.pro.messages.PrivacyItemBindingImpl;
import ua.ixrorex.ams.pro.messages.PrivacyHeaderBindingImpl;
import ua.ixrorex.ams.pro.messages.ProgressItemBindingImpl;
import ua.ixrorex.ams.pro.messages.HeaderOnlyBindingImpl;
import ua.ixrorex.ams.pro.messages.SingleTextBinding;
import ua.ixrorex.ams.pro.messages.DataUsageBinding;
import ua.ixrorex.ams.pro.messages.ItemRowBinding;
import ua.ixrorex.ams.pro.messages.FirewallRuleHeaderBinding;
import ua.ixrorex.ams.pro.messages.ViewOnlyBinding;
import ua.ixrorex.ams.pro.messages.ImagePickerGridItemBinding;
import ua.ixrorex.ams.pro.messages.GridItemBinding;
import ua.ixrorex.ams.pro.messages.ListItemWarningBindingImpl;
import ua.ixrorex.ams.pro.messages.FragmentMainBindingImpl;
import ua.ixrorex.ams.pro.messages.FragmentMainNoDrawerBindingImpl;
import ua.ixrorex.ams.pro.messages.PartFragmentMainHeaderBindingImpl;
import ua.ixrorex.ams.pro.messages.FeedItemBinding;
import ua.ixrorex.ams.pro.messages.FeedAdContainerBinding;
import ua.ixrorex.ams.pro.messages.ToolbarLayoutBinding;
import ua.ixrorex.ams.pro.messages.ImageTitleLayoutBinding;
import ua.ixrorex.ams.pro.messages.FabMenuLayoutBinding;
import ua.ixrorex.ams.pro.messages.VaultMainToolbarSelectionModeBindingImpl;
import ua.ixrorex.ams.pro.messages.PowerSaveActivationBindingImpl;
import ua.ixrorex.ams.pro.messages.ScannerBindingImpl;
import ua.ixrorex.ams.pro.messages.PermissionBinding;
import ua.ixrorex.ams.pro.messages.ExpandedImageBindingImpl;
import ua.ixrorex.ams.pro.messages.ImportPhotoProgressCardBindingImpl;
import ua.ixrorex.ams.pro.messages.TextRowsBindingImpl;
import ua.ixrorex.ams.pro.messages.WifiSpeedCheckBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 37 matches the 37 entries put below. SparseIntArray returns 0 for a missing
   * key, so the indices start at 1 and 0 means this mapper does not handle the layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(37);

  static {
    // The values are this class's own case labels, not resource IDs. For example, fragment_main's
    // resource ID maps to 4, and getDataBinder then runs case 4. Adding a layout means adding both
    // a table entry and a case with the same number.
    layoutIds.put(R.layout.fragment_account_connected, 1);
    layoutIds.put(R.layout.fragment_browser_history_cleaner, 2);
    layoutIds.put(R.layout.fragment_clipboard_cleaner, 3);
    layoutIds.put(R.layout.fragment_main, 4);
    layoutIds.put(R.layout.fragment_network_security, 5);
    layoutIds.put(R.layout.fragment_power_save_activation, 6);
    layoutIds.put(R.layout.fragment_scanner, 7);
    layoutIds.put(R.layout.fragment_task_killer, 8);
    layoutIds.put(R.layout.fragment_vault_expanded_image, 9);
    layoutIds.put(R.layout.fragment_vault_image_picker, 10);
    layoutIds.put(R.layout.fragment_vault_main, 11);
    layoutIds.put(R.layout.fragment_vpn, 12);
    layoutIds.put(R.layout.fragment_wifi_speed_check, 13);
    layoutIds.put(R.layout.list_item_applocking, 14);
    layoutIds.put(R.layout.list_item_applocking_header, 15);
    layoutIds.put(R.layout.list_item_applocking_separator, 16);
    layoutIds.put(R.layout.list_item_apps_privacy, 17);
    layoutIds.put(R.layout.list_item_apps_privacy_header, 18);
    layoutIds.put(R.layout.list_item_data_usage, 19);
    layoutIds.put(R.layout.list_item_data_usage_card_title, 20);
    layoutIds.put(R.layout.list_item_data_usage_footer, 21);
    layoutIds.put(R.layout.list_item_data_usage_header, 22);
    layoutIds.put(R.layout.list_item_firewall, 23);
    layoutIds.put(R.layout.list_item_firewall_header, 24);
    layoutIds.put(R.layout.list_item_firewall_separator, 25);
    layoutIds.put(R.layout.list_item_image_picker, 26);
    layoutIds.put(R.layout.list_item_vault, 27);
    layoutIds.put(R.layout.list_item_warning, 28);
    layoutIds.put(R.layout.part_feed_container, 29);
    layoutIds.put(R.layout.part_fragment_main_header, 30);
    layoutIds.put(R.layout.part_fragment_toolbar_main, 31);
    layoutIds.put(R.layout.part_image_picker_toolbar_selection_mode, 32);
    layoutIds.put(R.layout.part_vault_floating_menu, 33);
    layoutIds.put(R.layout.part_vault_main_toolbar_selection_mode, 34);
    layoutIds.put(R.layout.view_vault_expanded_image_view, 35);
    layoutIds.put(R.layout.view_vault_import_photo_progress_card, 36);
    // view_vault_photo_info gets index 37, the only index the View[] overload also handles.
    layoutIds.put(R.layout.view_vault_photo_info, 37);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For R.layout.fragment_vpn the lookup gives 12 and case 12 runs. For a layout missing from
    // the table it gives the default 0, the check below fails, and null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Data binding marks each bound root with a tag of the form folder/name_index, such as
      // layout/fragment_vpn_0. Matching it tells which layout variant was inflated.
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout inflated without its binding tag cannot be told apart from its variants,
        // so the method throws instead of guessing.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings for its layout. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch (localizedLayoutId) {
        case 1: {
          // Index 1 accepts only the default-folder tag, so a copy of this layout placed under a
          // qualified resource folder would be rejected until a matching check is added here.
          if ("layout/fragment_account_connected_0".equals(tag)) {
            return new AccountConnectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_connected is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_browser_history_cleaner_0".equals(tag)) {
            return new BrowserHistoryCleanerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser_history_cleaner is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_clipboard_cleaner_0".equals(tag)) {
            return new ClipboardCleanerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clipboard_cleaner is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          // fragment_main has two variants that share index 4. The default folder binds
          // FragmentMainBindingImpl, and the sw720dp folder, chosen on screens at least 720dp
          // wide, binds FragmentMainNoDrawerBindingImpl. The tag alone decides between them.
          if ("layout-sw720dp/fragment_main_0".equals(tag)) {
            return new FragmentMainNoDrawerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fragment_network_security_0".equals(tag)) {
            // Binding class names need not follow layout names. Here fragment_network_security
            // binds FeedItemBinding, and fragment_task_killer binds PermissionBinding at index 8.
            // Go by this switch, not the names, when tracing which class a layout gets.
            return new FeedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_security is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/fragment_power_save_activation_0".equals(tag)) {
            return new PowerSaveActivationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_power_save_activation is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/fragment_scanner_0".equals(tag)) {
            return new ScannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/fragment_task_killer_0".equals(tag)) {
            return new PermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_killer is invalid. Received: " + tag);
        }
        case 9: {
          // Indices 9 to 11 cover the vault's expanded-image, image-picker and main screens. Each
          // has a single variant tag.
          if ("layout/fragment_vault_expanded_image_0".equals(tag)) {
            return new VaultExpandedImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_expanded_image is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/fragment_vault_image_picker_0".equals(tag)) {
            return new VaultImagePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_image_picker is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/fragment_vault_main_0".equals(tag)) {
            return new VaultMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_main is invalid. Received: " + tag);
        }
        case 12: {
          // Index 12 binds the VPN screen. Its constructor receives the same component and root
          // view as every single-root case.
          if ("layout/fragment_vpn_0".equals(tag)) {
            return new VpnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/fragment_wifi_speed_check_0".equals(tag)) {
            return new WifiSpeedCheckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_speed_check is invalid. Received: " + tag);
        }
        case 14: {
          // The app-locking list spreads over three layouts (row, header and separator at indices
          // 14 to 16), each bound to its own class. An adapter that inflates them gets a different
          // binding type for each.
          if ("layout/list_item_applocking_0".equals(tag)) {
            return new SwitchRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_applocking is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/list_item_applocking_header_0".equals(tag)) {
            return new HeaderRowItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_applocking_header is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/list_item_applocking_separator_0".equals(tag)) {
            return new SimpleViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_applocking_separator is invalid. Received: " + tag);
        }
        case 17: {
          // Privacy list rows and their header, indices 17 and 18, are separate layouts with
          // separate bindings.
          if ("layout/list_item_apps_privacy_0".equals(tag)) {
            return new PrivacyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_apps_privacy is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/list_item_apps_privacy_header_0".equals(tag)) {
            return new PrivacyHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_apps_privacy_header is invalid. Received: " + tag);
        }
        case 19: {
          // The data usage list uses four layouts, indices 19 to 22, for the item, card title,
          // footer and header. Each is bound to a class named for its role rather than its layout.
          if ("layout/list_item_data_usage_0".equals(tag)) {
            return new ProgressItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_data_usage is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/list_item_data_usage_card_title_0".equals(tag)) {
            return new HeaderOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_data_usage_card_title is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/list_item_data_usage_footer_0".equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_data_usage_footer is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/list_item_data_usage_header_0".equals(tag)) {
            return new DataUsageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_data_usage_header is invalid. Received: " + tag);
        }
        case 23: {
          // The firewall list follows the same row, header and separator pattern as app locking,
          // at indices 23 to 25.
          if ("layout/list_item_firewall_0".equals(tag)) {
            return new ItemRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_firewall is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/list_item_firewall_header_0".equals(tag)) {
            return new FirewallRuleHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_firewall_header is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/list_item_firewall_separator_0".equals(tag)) {
            return new ViewOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_firewall_separator is invalid. Received: " + tag);
        }
        case 26: {
          // The image picker grid item and the vault grid item, indices 26 and 27, bind distinct
          // classes even though both are list items.
          if ("layout/list_item_image_picker_0".equals(tag)) {
            return new ImagePickerGridItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_image_picker is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/list_item_vault_0".equals(tag)) {
            return new GridItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vault is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/list_item_warning_0".equals(tag)) {
            return new ListItemWarningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_warning is invalid. Received: " + tag);
        }
        case 29: {
          // Indices 29 to 34 cover the part_ layouts. Each is checked and bound the same way as a
          // full screen, against its own tag.
          if ("layout/part_feed_container_0".equals(tag)) {
            return new FeedAdContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for part_feed_container is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/part_fragment_main_header_0".equals(tag)) {
            return new PartFragmentMainHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for part_fragment_main_header is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/part_fragment_toolbar_main_0".equals(tag)) {
            return new ToolbarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for part_fragment_toolbar_main is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/part_image_picker_toolbar_selection_mode_0".equals(tag)) {
            return new ImageTitleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for part_image_picker_toolbar_selection_mode is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/part_vault_floating_menu_0".equals(tag)) {
            return new FabMenuLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for part_vault_floating_menu is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/part_vault_main_toolbar_selection_mode_0".equals(tag)) {
            return new VaultMainToolbarSelectionModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for part_vault_main_toolbar_selection_mode is invalid. Received: " + tag);
        }
        case 35: {
          // Indices 35 to 37 cover the vault's view_ layouts. The last of them alone is built from
          // an array of roots.
          if ("layout/view_vault_expanded_image_view_0".equals(tag)) {
            return new ExpandedImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_vault_expanded_image_view is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/view_vault_import_photo_progress_card_0".equals(tag)) {
            return new ImportPhotoProgressCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_vault_import_photo_progress_card is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/view_vault_photo_info_0".equals(tag)) {
            // TextRowsBindingImpl's constructor takes an array of roots, so the single view is
            // wrapped in a one-element array. The View[] overload below passes its array straight
            // through for the same layout.
            return new TextRowsBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_vault_photo_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the table, because every index from 1 to 37 has a case
    // that returns or throws. The null lets the caller try other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root's tag is checked, and it stands for the whole group of roots.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only index 37 is handled here. Other known layouts, such as fragment_vpn at 12, match no
      // case and fall through to the null below, just like unknown layouts.
      switch (localizedLayoutId) {
        case 37: {
          if ("layout/view_vault_photo_info_0".equals(tag)) {
            // Every root in the array is handed to the binding unchanged.
            return new TextRowsBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_vault_photo_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call and returned as a dependency, so layouts
    // missing from this table can be resolved there.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
