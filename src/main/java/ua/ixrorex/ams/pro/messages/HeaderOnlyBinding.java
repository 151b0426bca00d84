/*
 * Abstract binding whose only exposed view is a HeaderRow, held in a public final field that the
 * constructor sets after the ViewDataBinding base is built.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.avast.android.ui.view.list.HeaderRow;

public abstract class HeaderOnlyBinding extends ViewDataBinding {
  public final HeaderRow headerRow;

  protected HeaderOnlyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HeaderRow headerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRow = headerRow;
  }
}
