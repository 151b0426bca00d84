/*
 * Abstract binding base for a floating action menu layout. A subclass constructor hands in three
 * action buttons and the menu, which are kept as final fields. The subclass's setViewModel fills
 * the presenter field that its binding pass reads.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

abstract public class FabMenuBinding extends ViewDataBinding {

    public final FloatingActionButton fabOne;
    public final FloatingActionButton fabTwo;
    public final FloatingActionButton fabThree;
    public final FloatingActionMenu menu;

    /**
     * Null until setViewModel is called; FabMenuLayoutBinding reads it once at the start of each
     * binding pass.
     */
    protected VaultPhotosPresenter mViewModel;

    protected FabMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FloatingActionButton fabOne
            , FloatingActionButton fabTwo
            , FloatingActionButton fabThree
            , FloatingActionMenu menu
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fabOne = fabOne;
        this.fabTwo = fabTwo;
        this.fabThree = fabThree;
        this.menu = menu;
    }

    abstract public void setViewModel(VaultPhotosPresenter viewModel);
}
