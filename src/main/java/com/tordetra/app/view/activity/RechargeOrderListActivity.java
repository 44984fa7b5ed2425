/*
 * Shows a menu of order categories and opens the matching order-list screen when a row is tapped.
 * After the layout is bound, each row click builds an Intent with a "title" extra and pushes the
 * target activity through ActivityUtils. Both oil-card rows open the same list screen and differ
 * only by an "orderType" extra. The other rows pass only a title.
 */
package com.tordetra.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordetra.app.R;
import com.tordetra.app.framework.activity.ActivityUtils;

public class RechargeOrderListActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.oid_recharge_view)
    RelativeLayout oidRechargeView;
    @BindView(R.id.oid_get_view)
    RelativeLayout oidGetView;
    @BindView(R.id.phone_recharge_view)
    RelativeLayout phoneRechargeView;
    @BindView(R.id.weizhang_view)
    RelativeLayout weizhangView;
    @BindView(R.id.video_rech_view)
    RelativeLayout video_rech_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_order_list);
        // Binding must come after setContentView because it looks the views up in the inflated
        // layout, and titleName stays null until then.
        ButterKnife.bind(this);

        titleName.setText("选择订单类型");
    }

    /**
     * Only these six ids reach onViewClicked. finishBtn, titleRightBtn and titleView are bound but
     * have no click handler.
     */
    @OnClick({R.id.ic_back, R.id.oid_recharge_view, R.id.oid_get_view, R.id.phone_recharge_view,
            R.id.weizhang_view, R.id.video_rech_view
    })
    public void onViewClicked(View view) {
        Intent intent;
        // A click from any id that is not listed in the switch falls through and does nothing.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.oid_recharge_view:
                intent = new Intent();
                // orderType 1 here and 3 in the next case are the only difference between the two
                // oil-card lists, apart from the title.
                intent.putExtra("orderType", 1);
                intent.putExtra("title", "油卡充值订单");
                ActivityUtils.push(this, MyOilCardOrderListAct.class, intent);
                break;
            case R.id.oid_get_view:
                intent = new Intent();
                intent.putExtra("orderType", 3);
                intent.putExtra("title", "油卡领取订单");
                ActivityUtils.push(this, MyOilCardOrderListAct.class, intent);
                break;
            // Phone, video and violation rows send no orderType, so each target screen relies on
            // its own class to know what to list.
            case R.id.phone_recharge_view:
                intent = new Intent();
                intent.putExtra("title", "手机充值订单");
                ActivityUtils.push(this, MyPhoneOrderListAct.class, intent);
                break;
            case R.id.video_rech_view:
                intent = new Intent();
                intent.putExtra("title", "视频充值订单");
                ActivityUtils.push(this, MyVdieoRechOrderListAct.class, intent);
                break;
            case R.id.weizhang_view:
                intent = new Intent();
                intent.putExtra("title", "违章查询订单");
                ActivityUtils.push(this, MyTrafficVQueryOrdeListrAct.class, intent);
                break;
        }
    }
}
