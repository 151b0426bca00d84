/*
 * Abstract binding with no variables that exposes five views of a progress row as public final
 * fields: an icon, a name, a size text, a ProgressBar and the ConstraintLayout root.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.constraint.ConstraintLayout;

public abstract class ProgressItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView name;

  public final ProgressBar progress;

  public final ConstraintLayout root;

  public final TextView sizeText;

  /**
   * The constructor takes root fourth, between progress and sizeText, rather than in layout order.
   */
  protected ProgressItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, ProgressBar progress, ConstraintLayout root,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.progress = progress;
    this.root = root;
    this.sizeText = sizeText;
  }
}
