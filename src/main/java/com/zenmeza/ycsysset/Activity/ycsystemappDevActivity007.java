/*
 * Shows a back button and a scrolling list of bundled images, each row labelled with its one-based
 * position. onCreate inflates the layout and binds the views through initView. Every onResume then
 * rebuilds the image id list and attaches a fresh adapter, so the list is rebuilt each time the
 * screen comes back to the foreground. The inner adapter reads the shared mImgList field for its
 * row count and for each row's image, so the list has to be filled before the adapter is set.
 * Tapping the back image finishes the activity.
 */
package com.zenmeza.ycsysset.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmeza.ycsysset.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own OnClickListener, so initView can register it as the back image's click
 * handler.
 */
public class ycsystemappDevActivity007 extends BaseActivity implements View.OnClickListener {

    private ImageView mBackImageView;
    private LinearLayout mTopBar;
    /**
     * Drawable resource ids in display order. It is replaced with a new list on every onResume and
     * read by the adapter by row position.
     */
    private List<Integer> mImgList;
    /**
     * Bound in initView. showListView relies on it being non-null, which holds because onCreate
     * always runs before onResume.
     */
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ycsystemapp_dev_007);
        // Views must be bound here because onResume, which follows onCreate, sets the adapter on
        // mListView.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here rather than in onCreate means that returning from another screen
        // recreates both the id list and the adapter.
        showListView();
    }


    /**
     * Fills mImgList with 84 drawable ids and then installs a new adapter. The adapter is created
     * after the list is complete, so getCount sees the full size.
     */
    private void showListView() {
        mImgList = new ArrayList<>();
        mImgList.add(R.drawable.ycsystemapp201);
        mImgList.add(R.drawable.ycsystemapp202);
        mImgList.add(R.drawable.ycsystemapp203);
        mImgList.add(R.drawable.ycsystemapp204);
        mImgList.add(R.drawable.ycsystemapp205);
        mImgList.add(R.drawable.ycsystemapp206);
        mImgList.add(R.drawable.ycsystemapp207);
        mImgList.add(R.drawable.ycsystemapp217);
        mImgList.add(R.drawable.ycsystemapp218);
        mImgList.add(R.drawable.ycsystemapp219);
        mImgList.add(R.drawable.ycsystemapp220);
        mImgList.add(R.drawable.ycsystemapp221);
        mImgList.add(R.drawable.ycsystemapp222);
        mImgList.add(R.drawable.ycsystemapp223);
        mImgList.add(R.drawable.ycsystemapp224);
        mImgList.add(R.drawable.ycsystemapp225);
        mImgList.add(R.drawable.ycsystemapp226);
        mImgList.add(R.drawable.ycsystemapp227);
        mImgList.add(R.drawable.ycsystemapp228);
        mImgList.add(R.drawable.ycsystemapp229);
        mImgList.add(R.drawable.ycsystemapp230);
        mImgList.add(R.drawable.ycsystemapp231);
        mImgList.add(R.drawable.ycsystemapp232);
        mImgList.add(R.drawable.ycsystemapp240);
        mImgList.add(R.drawable.ycsystemapp241);
        mImgList.add(R.drawable.ycsystemapp242);
        mImgList.add(R.drawable.ycsystemapp243);
        mImgList.add(R.drawable.ycsystemapp244);
        mImgList.add(R.drawable.ycsystemapp245);
        mImgList.add(R.drawable.ycsystemapp246);
        mImgList.add(R.drawable.ycsystemapp247);
        mImgList.add(R.drawable.ycsystemapp248);
        mImgList.add(R.drawable.ycsystemapp249);
        mImgList.add(R.drawable.ycsystemapp250);
        mImgList.add(R.drawable.ycsystemapp251);
        mImgList.add(R.drawable.ycsystemapp252);
        mImgList.add(R.drawable.ycsystemapp253);
        mImgList.add(R.drawable.ycsystemapp254);
        mImgList.add(R.drawable.ycsystemapp255);
        mImgList.add(R.drawable.ycsystemapp256);
        mImgList.add(R.drawable.ycsystemapp257);
        mImgList.add(R.drawable.ycsystemapp258);
        mImgList.add(R.drawable.ycsystemapp259);
        mImgList.add(R.drawable.ycsystemapp260);
        mImgList.add(R.drawable.ycsystemapp261);
        mImgList.add(R.drawable.ycsystemapp262);
        mImgList.add(R.drawable.ycsystemapp263);
        mImgList.add(R.drawable.ycsystemapp264);
        mImgList.add(R.drawable.ycsystemapp265);
        mImgList.add(R.drawable.ycsystemapp266);
        mImgList.add(R.drawable.ycsystemapp267);
        mImgList.add(R.drawable.ycsystemapp268);
        mImgList.add(R.drawable.ycsystemapp269);
        mImgList.add(R.drawable.ycsystemapp270);
        mImgList.add(R.drawable.ycsystemapp271);
        mImgList.add(R.drawable.ycsystemapp272);
        mImgList.add(R.drawable.ycsystemapp273);
        mImgList.add(R.drawable.ycsystemapp274);
        mImgList.add(R.drawable.ycsystemapp275);
        mImgList.add(R.drawable.ycsystemapp276);
        mImgList.add(R.drawable.ycsystemapp277);
        mImgList.add(R.drawable.ycsystemapp278);
        mImgList.add(R.drawable.ycsystemapp279);
        mImgList.add(R.drawable.ycsystemapp280);
        mImgList.add(R.drawable.ycsystemapp281);
        mImgList.add(R.drawable.ycsystemapp282);
        mImgList.add(R.drawable.ycsystemapp283);
        mImgList.add(R.drawable.ycsystemapp284);
        mImgList.add(R.drawable.ycsystemapp285);
        mImgList.add(R.drawable.ycsystemapp286);
        mImgList.add(R.drawable.ycsystemapp287);
        mImgList.add(R.drawable.ycsystemapp288);
        mImgList.add(R.drawable.ycsystemapp289);
        mImgList.add(R.drawable.ycsystemapp290);
        mImgList.add(R.drawable.ycsystemapp291);
        mImgList.add(R.drawable.ycsystemapp292);
        mImgList.add(R.drawable.ycsystemapp293);
        mImgList.add(R.drawable.ycsystemapp294);
        mImgList.add(R.drawable.ycsystemapp295);
        mImgList.add(R.drawable.ycsystemapp296);
        mImgList.add(R.drawable.ycsystemapp297);
        mImgList.add(R.drawable.ycsystemapp298);
        mImgList.add(R.drawable.ycsystemapp299);
        mImgList.add(R.drawable.ycsystemapp300);

        mListView.setAdapter(new ycsystemappAdapter());
    }

    private void initView() {
        mBackImageView = findViewById(R.id.back_image_view);
        mTopBar = findViewById(R.id.top_bar);
        mListView = findViewById(R.id.list_view);
        // Only the back image gets this listener, so onClick only has one id to check for.
        mBackImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A click from a view with any other id is ignored.
        if (view.getId() == R.id.back_image_view) {
            finish();
        }
    }

    /**
     * Adapter backed directly by the activity's mImgList field, so it always reflects whatever
     * list the activity currently holds.
     */
    private class ycsystemappAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // With the 84 ids added in showListView this gives 84 rows, positions 0 to 83.
            return mImgList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A new row view is inflated on every call and the recycled view argument is not used,
            // so each row does its own findViewById lookups.
            View itemView = View.inflate(ycsystemappDevActivity007.this, R.layout.item_ycsystemapp007, null);
            TextView tvName = itemView.findViewById(R.id.id_name);
            ImageView imgItem = itemView.findViewById(R.id.id_img);
            imgItem.setImageResource(mImgList.get(position));
            // The label is one-based: position 0 shows 第1个 and position 83 shows 第84个.
            tvName.setText("第" + (position + 1) + "个");
            return itemView;
        }
    }
}
