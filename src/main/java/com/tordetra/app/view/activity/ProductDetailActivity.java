/*
 * Shows details for one asset in three tabs backed by a ViewPager, and the first tab's fragment is
 * built from an id carried in the launching intent. onCreate binds the views and reads the
 * serialized bean. It then builds that fragment in sendData and wires the tabs and pager in
 * initTablayout, so sendData must run first for the list to hold the fragment. Selecting the first
 * tab also posts the asset id on the default EventBus.
 */
package com.tordetra.app.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.tordetra.app.R;
import com.tordetra.app.bean.AssetDetailsBean;
import com.tordetra.app.bean.StringEvent;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.view.fragment.AnQuanBaoZhangFrag;
import com.tordetra.app.view.fragment.InvestmentFrag;
import com.tordetra.app.view.fragment.ProductDtailFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private MyAdapter myAdapter;
    private Unbinder unbinder;
    private List<Fragment> list;
    /**
     * Tab titles indexed by page position; their count must equal the size of list, because
     * getPageTitle indexes this array with the same positions that the adapter reports.
     */
    private String[] titles = {"借款信息","保障措施","出借记录"};
    private ProductDtailFragment fragment;
    /**
     * Set only when the intent carries the assetDetailsBean extra; both sendData and the tab
     * listener read its id.
     */
    private AssetDetailsBean.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Kept so that onDestroy can release the bindings.
        unbinder =  ButterKnife.bind(this);
        titleName.setText("标的详情");

        if(getIntent().getSerializableExtra("assetDetailsBean")!=null){
            bean= (AssetDetailsBean.DataBean) getIntent().getSerializableExtra("assetDetailsBean");
            sendData();
        }

        initTablayout();

    }

    private void sendData() {
        fragment=new ProductDtailFragment();
        Bundle bundle=new Bundle();
        // Appending an empty string turns the id into text, so an id of 42 is passed as "42" under
        // the project_id key.
        bundle.putString("project_id",bean.getId()+"");
        fragment.setArguments(bundle);
    }

    /**
     * 初始化tablayout
     */
    private void initTablayout() {
        list = new ArrayList<>();
        // The fragment set by sendData is added first, so it becomes page 0 and tab 0.
        list.add(fragment);
        list.add(new AnQuanBaoZhangFrag());
        list.add(new InvestmentFrag());

        myAdapter = new MyAdapter(getSupportFragmentManager());
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        viewpager.setAdapter(myAdapter);
        xtablayout.setupWithViewPager(viewpager);
        // Keeps the tab indicator in step when the user swipes between pages; the tab listener
        // below does the reverse and moves the pager when a tab is tapped.
        viewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));
        // Tab 0 is selected before the listener below is attached, so this first selection posts
        // no event.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());

                if(tab.getPosition()==0){
                    // Posts the asset id each time the first tab is selected, so subscribers can
                    // react when the user returns to it.
                    EventBus.getDefault().post(new StringEvent(bean.getId()));
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the fields that were bound in onCreate.
        unbinder.unbind();
    }

    /**
     * Pager adapter over the shared list and titles; position i maps directly to list.get(i) and
     * titles[i].
     */
    class MyAdapter extends FragmentPagerAdapter{

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
