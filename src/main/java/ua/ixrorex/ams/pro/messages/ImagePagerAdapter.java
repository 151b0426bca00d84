/*
 * Pager adapter that inflates one bound page per VaultItem2. Each page gets an ImageViewModel with
 * the shared click listener and a touch state taken from the provider when the page is created.
 * The list is held by reference and can be swapped with setItems. Because getItemPosition always
 * returns POSITION_NONE, a notifyDataSetChanged after a swap makes the pager rebuild its current
 * pages.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.mobilesecurity.app.vault.expandedimage.OnViewClickListener;
import com.avast.android.mobilesecurity.app.vault.expandedimage.TouchImageStateProvider;
import com.avast.android.mobilesecurity.app.vault.expandedimage.TouchImageView;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    private ArrayList<VaultItem2> items;
    private TouchImageStateProvider touchListener;
    private final OnViewClickListener pageNavigator;
    private final Context context;

    public ImagePagerAdapter(Context context, ArrayList<VaultItem2> list,
            OnViewClickListener viewListener, TouchImageStateProvider touchListener) {
        this.context = context;
        this.pageNavigator = viewListener;
        this.touchListener = touchListener;
        this.items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with attachToRoot false and then calling addView attaches the root exactly
        // once.
        ImagePagerItemBinding binding = ImagePagerItemBinding.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                container, false);
        binding.setViewModel(new ImageViewModel(pageNavigator, items.get(position),
                touchListener.getTouchImageState()));
        View root = binding.getRoot();
        container.addView(root);

        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((TouchImageView) object);
    }

    /**
     * Callers must follow this with notifyDataSetChanged, because the pager reads the count and
     * pages again only when told.
     */
    public void setItems(ArrayList<VaultItem2> items) {
        this.items = items;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * The object that instantiateItem returns is the page's root view itself, so an identity check
     * is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
