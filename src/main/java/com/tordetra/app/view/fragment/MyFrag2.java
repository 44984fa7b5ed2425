/*
 * Shows the account tab: it fetches the account summary and draws the balances either in clear or
 * as "****", following a stored preference. It also routes each row tap to a screen, a prompt or a
 * server call. One listener, objectListener, takes every reply and dispatches on the request's
 * what code. Code 0 is the summary from callHttp, which runs on every resume and on
 * pull-to-refresh. The summary reply caches the flags open, bank, is_sign and type in SPUtil, and
 * the click handlers read those flags later to choose between a prompt dialog and a screen. A
 * confirmed prompt posts a request whose reply carries a URL that is opened in WebViewHuiFuAct.
 */
package com.tordetra.app.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.appkefu.lib.interfaces.KFAPIs;
import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.bean.AccountBean;
import com.tordetra.app.bean.HuiFuBean;
import com.tordetra.app.framework.activity.ActivityUtils;
import com.tordetra.app.lock.AppDialog;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.MyApplication;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.AccountSafeAct;
import com.tordetra.app.view.activity.BankAct;
import com.tordetra.app.view.activity.ChongZhiAct;
import com.tordetra.app.view.activity.ConsigeeAddressListAct;
import com.tordetra.app.view.activity.DepositsHistoryAct;
import com.tordetra.app.view.activity.HuiKuanQingdanActivity;
import com.tordetra.app.view.activity.InviteFriendAct;
import com.tordetra.app.view.activity.JiFenExchangeActivity;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.MyRewardAct;
import com.tordetra.app.view.activity.PersonalAct;
import com.tordetra.app.view.activity.RepaymentAct;
import com.tordetra.app.view.activity.TiXianAct;
import com.tordetra.app.view.activity.WebViewHuiFuAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.activity.XitongGonggaoAct;
import com.tordetra.app.view.activity.ZiJInRecordAct;
import com.tordetra.app.view.viewholder.Account_frag;
import com.tencent.bugly.beta.Beta;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class MyFrag2 extends BasicFragment<Account_frag> {
    /**
     * Holds the login token that goes with every request this fragment sends.
     */
    SharedInfo sharedInfo = SharedInfo.getInstance();
    /**
     * The last successful summary reply. It is null until the first code-0 reply arrives, and the
     * eye toggle checks for null before reading it.
     */
    private AccountBean accountBean;
    /**
     * Set to the usable balance from each summary reply.
     */
    private String money = "0";
    /**
     * Mirrors the SPUtil key "show": true draws the balances in clear, false masks them.
     */
    private boolean isShow;
    private HuiFuBean huiFuBean;
    /**
     * The dialog built by showActDialog. It is dismissed by its close image or by a successful
     * what-2 reply.
     */
    private Dialog dialog;
    /**
     * The day string written in onPause. It stays null until the fragment has paused once.
     */
    private String now_date1;
    /**
     * Only the most recent prompt from initDialog is kept here, because each call replaces it.
     */
    private AppDialog hintDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The key is read with a default of true, so balances start in clear when it has never
        // been stored.
        isShow = (boolean) SPUtil.get(getContext(), "show", true);
        getViewHolder().swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The spinner starts before any request. It is turned off when a response or a failure
        // arrives.
        getViewHolder().swipeLayout.setRefreshing(true);
        // The listeners must be attached here, before onResume sends the first request, so the
        // replies find them ready.
        initRefreshLayout();
        initView();
    }

    private void initRefreshLayout() {
        if (getViewHolder().scrollView != null) {
            getViewHolder().scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    SwipeRefreshLayout refreshLayout = getViewHolder().swipeLayout;
                    if (refreshLayout != null) {
                        // Pull-to-refresh is enabled only while the scroll view is at the top. If
                        // the user pulls down from the middle of the content, the view scrolls
                        // instead of reloading.
                        refreshLayout.setEnabled(getViewHolder().scrollView.getScrollY() == 0);
                    }
                }
            });
        }

        getViewHolder().swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refetches only the summary, with what code 0.
                callHttp();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment, for example closing any screen pushed from here, refetches
        // the summary. This keeps the cached flags and the balances current.
        callHttp();
    }

    private void callActHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/user/have_experience", RequestMethod.POST);
        request.add("token", sharedInfo.gettToken());
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, false);
    }

    private void initView() {
        viewHolder.account_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), AccountSafeAct.class);
            }
        });
        //点击眼睛
        viewHolder.account_yanjing_dian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored preference and isShow and sets the masked or clear text directly,
                // without a new request.
                isShow = (boolean) SPUtil.get(getContext(), "show", true);
                if (isShow) {
                    SPUtil.putAndApply(getContext(), "show", false);
                    isShow = false;
                    viewHolder.account_yanjing.setBackgroundResource(R.mipmap.biyan);
                    viewHolder.account_total.setText("****");
                    viewHolder.total_shouyi.setText("****");
                    viewHolder.account_able.setText("****");
                    viewHolder.account_wait_interest.setText("****");
                } else {
                    SPUtil.putAndApply(getContext(), "show", true);
                    isShow = true;
                    viewHolder.account_yanjing.setBackgroundResource(R.mipmap.zhengyan);
                    // Before the first summary reply, accountBean is null. The fields then keep
                    // "****" until onSucceed fills them.
                    if (accountBean != null && accountBean.getData() != null) {

                        viewHolder.account_total.setText(accountBean.getData().getAccount_total() + "");
                        viewHolder.total_shouyi.setText(accountBean.getData().getTotalInvestInterest() + "");
                        viewHolder.account_able.setText(accountBean.getData().getAccount_able() + "");
                        viewHolder.account_wait_interest.setText(accountBean.getData().getWait_interest() + "");
                    }
                }
            }
        });
        viewHolder.account_my_invest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), DepositsHistoryAct.class);
            }
        });
        viewHolder.zijin_jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), ZiJInRecordAct.class);
            }
        });
        viewHolder.account_my_award.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), MyRewardAct.class);
            }
        });
        // The type is read only when the view is built. The visibility therefore reflects the type
        // stored by an earlier summary reply, not the one the current reply brings.
        int type = (int) SPUtil.get(getContext(), "type", 0);
        if (type == 1) {
            viewHolder.account_my_jiekuan.setVisibility(View.GONE);
        } else {
            viewHolder.account_my_jiekuan.setVisibility(View.VISIBLE);
        }
        viewHolder.account_my_jiekuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_sign defaults to 0 when no reply has stored it, so the signing prompt (dialog
                // type 5) appears.
                int sign = (int) SPUtil.get(getContext(), "is_sign", 0);
                if (sign == 0) {
                    initDialog(5, "您尚签约,是否去签约", "去签约");
                } else {
                    ActivityUtils.push(getActivity(), RepaymentAct.class);
                }

            }
        });
        viewHolder.account_jinbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), JiFenExchangeActivity.class);
            }
        });
        viewHolder.account_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recharge, withdraw and the bank row share this gate: an unopened account gets
                // dialog type 3, and an opened account without a card gets type 4. For example,
                // open=1 with bank=0 shows type 4. Both flags default to 0 until a summary reply
                // stores them.
                int open = (int) SPUtil.get(getContext(), "open", 0);
                if (open == 0) {
                    initDialog(3, "您尚未开户,是否去开户", "去开户");
                } else {
                    int bank = (int) SPUtil.get(getContext(), "bank", 0);
                    if (bank == 0) {
                        initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
                    } else {
                        ActivityUtils.push(getActivity(), ChongZhiAct.class);
                    }
                }

            }
        });
        viewHolder.account_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int open = (int) SPUtil.get(getContext(), "open", 0);
                if (open == 0) {
                    initDialog(3, "您尚未开户,是否去开户", "去开户");
                } else {
                    int bank = (int) SPUtil.get(getContext(), "bank", 0);
                    if (bank == 0) {
                        initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
                    } else {
                        ActivityUtils.push(getActivity(), TiXianAct.class);
                    }
                }

            }
        });
        viewHolder.account_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int open = (int) SPUtil.get(getContext(), "open", 0);
                if (open == 0) {
                    initDialog(3, "您尚未开户,是否去开户", "去开户");
                } else {
                    int bank = (int) SPUtil.get(getContext(), "bank", 0);
                    if (bank == 0) {
                        initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
                    } else {
                        ActivityUtils.push(getActivity(), BankAct.class);
                    }
                }


            }
        });
        viewHolder.account_huikuan_qingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), HuiKuanQingdanActivity.class);
            }
        });
        viewHolder.account_about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.lending-app.example/v1/index/html5/id/8");
                intent.putExtra("title", "关于我们");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        viewHolder.consignee_address_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), ConsigeeAddressListAct.class);
            }
        });
        viewHolder.account_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isLand is false, the login prompt (dialog type 2) is shown instead of the
                // chat.
                if (MyApplication.getInstance().isLand) {
                    startkefu("", getString(R.string.app_name));
                } else {
                    initDialog(2, "尚未登录,请登录", "登录");
                }
            }
        });
        viewHolder.my_message_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // news_flag 1 is passed for the target screen to read.
                intent.putExtra("news_flag", 1);
                ActivityUtils.push(getActivity(), XitongGonggaoAct.class, intent);
            }
        });
        viewHolder.invite_friend_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), InviteFriendAct.class);
            }
        });
        viewHolder.sevince_agreement_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.lending-app.example/v1/index/h5?title=fuwu");
                intent.putExtra("title", "服务协议");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        viewHolder.Loan_agreement_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.lending-app.example/v1/index/h5?title=chujie");
                intent.putExtra("title", "出借协议");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        viewHolder.xinshou_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.lending-app.example/v1/index/html5/id/2");
                intent.putExtra("title", "新手指引");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        viewHolder.cunguan_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/tender/updataPassword", RequestMethod.POST);
                request.add("token", sharedInfo.gettToken());
                // This uses what code 3. Its reply's "data" URL is opened in WebViewHuiFuAct with
                // no "type" extra.
                CallServer.getRequestInstance().add(getActivity(), 3, request, objectListener, true, true);

            }
        });

        int type1 = (int) SPUtil.get(getContext(), "type", 0);
        // The signing row is shown only for type 2, and type 1 hides the borrowing row above. Any
        // other value, including the default 0, shows the borrowing row and hides this one.
        if (type1 == 2) {
            viewHolder.shouxu_sign_view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.shouxu_sign_view.setVisibility(View.GONE);
        }
        //手续签约
        viewHolder.shouxu_sign_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sign = (int) SPUtil.get(getContext(), "is_sign", 0);
                // is_sign 1 only toasts. Any other value opens the same signing prompt as the
                // borrowing row.
                if (sign == 1) {
                    AppTools.toast("您已签约过了哦");
                } else {
                    initDialog(5, "您尚签约,是否去签约", "去签约");
                }
            }
        });
        viewHolder.account_help_fankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://api.lending-app.example/v1/index/h5?title=help");
                intent.putExtra("title", "帮助中心");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });
        //个人信息
        viewHolder.my_personal_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), PersonalAct.class);
            }
        });
        // Appending "" turns whatever getVersion returns into text for the label.
        viewHolder.current_version.setText(AppTools.getVersion() + "");
        //更新
        viewHolder.account_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The update check runs only on demand from this row.
                Beta.checkUpgrade();
            }
        });
    }


    /**
     * The token is the only parameter. The reply comes back to objectListener as what 0, which
     * refreshes the balances and rewrites the four cached flags.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/user/account_general", RequestMethod.POST);
        request.add("token", sharedInfo.gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private void startkefu(String url, String name) {
        // The mobile number from the logged-in user's info is set as the chat nickname, so this
        // needs user info to be loaded. That is why the chat row checks isLand first.
        KFAPIs.setTagNickname(SharedInfo.getInstance().getUserInfoBean().getData().getMobile(), getContext());
        KFAPIs.startChat(getContext(), "KEFU_WORKGROUP_ID", name, null, true, 100, "", url, true, false, null);
    }

    /**
     * The type parameter picks the confirm action. Type 2 opens login. Types 3, 4 and 5 post
     * requests sent as what 6, 4 and 5 respectively, so for example type 3 is handled by case 6 in
     * onSucceed. Any other type just closes the dialog.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        // The dialog is shown before its buttons are wired. The listeners are attached right
        // after, while the same click is still being handled, so a confirm always finds its
        // action.
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent, so a second tap cannot post the
                // same request twice.
                hintDialog.dismiss();
                switch (type) {
                    case 2:
                        ActivityUtils.push(getActivity(), LoginAct.class);
                        break;
                    case 3:
                        Request<JSONObject> request3 = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/bank/bindingBankNo", RequestMethod.POST);
                        request3.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(getActivity(), 6, request3, objectListener, true, true);
                        break;
                    case 4:
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/tender/bindingUserBankCard", RequestMethod.POST);
                        request.add("token", sharedInfo.gettToken());
                        CallServer.getRequestInstance().add(getActivity(), 4, request, objectListener, true, true);
                        break;
                    case 5:
                        Request<JSONObject> request2 = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/tender/signBorrower", RequestMethod.POST);
                        request2.add("token", sharedInfo.gettToken());
                        CallServer.getRequestInstance().add(getActivity(), 5, request2, objectListener, true, true);
                        break;
                    default:
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * A new Dialog is built on each call and stored in the dialog field. The button posts what 2,
     * and a successful reply to it dismisses this dialog.
     */
    private void showActDialog() {
        dialog = new Dialog(getActivity(), R.style.selectorDialog);
        View dialogView = View.inflate(getActivity(), R.layout.act_dialog_view, null);
        TextView tobuy = (TextView) dialogView.findViewById(R.id.tobuy);
        ImageView guanbi_img = (ImageView) dialogView.findViewById(R.id.guanbi_img);
        tobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.lending-app.example/v1/user/experience", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
            }
        });
        guanbi_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is not cancelable, so back and outside taps do nothing. Only the close image
        // or a successful what-2 reply removes it.
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * This single listener serves every request here. The what code names the source: 0 summary, 1
     * experience check, 2 claim, 3 password row, 4 card binding, 5 signing, 6 account opening.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Any code other than 1 toasts the server's "str" message and stops the spinner.
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            // optInt returns 0 when "code" is missing or not a number, so such a reply takes the
            // failure branch and toasts "str".
            if (jsonObject.optInt("code") == 1) {
                switch (what) {
                    case 0:
                        // The whole reply is parsed again with Gson into the bean, and the cached
                        // fields are read from it.
                        accountBean = gson.fromJson(jsonObject.toString(), AccountBean.class);
                        money = accountBean.getData().getAccount_able();
                        // The reply carries the account state the rows below test.
                        SPUtil.putAndApply(getContext(), "open", accountBean.getData().getOpen());
                        SPUtil.putAndApply(getContext(), "bank", accountBean.getData().getBank());
                        SPUtil.putAndApply(getContext(), "is_sign", accountBean.getData().getIs_sign());
                        SPUtil.putAndApply(getContext(), "type", accountBean.getData().getType());
                        // This uses the field isShow, which onActivityCreated set and the eye
                        // toggle updates.
                        if (isShow) {
                            viewHolder.account_yanjing.setBackgroundResource(R.mipmap.zhengyan);
                            viewHolder.account_total.setText(accountBean.getData().getAccount_total());
                            viewHolder.total_shouyi.setText(accountBean.getData().getTotalInvestInterest() + "");
                            viewHolder.account_able.setText(accountBean.getData().getAccount_able());
                            viewHolder.account_wait_interest.setText(accountBean.getData().getWait_interest());
                        } else {
                            viewHolder.account_yanjing.setBackgroundResource(R.mipmap.biyan);
                            viewHolder.account_total.setText("****");
                            viewHolder.total_shouyi.setText("****");
                            viewHolder.account_able.setText("****");
                            viewHolder.account_wait_interest.setText("****");
                        }
                        // Only the first three and the last four characters of the mobile number
                        // are shown. For example, 12345678901 becomes 123****8901.
                        viewHolder.account_user_name.setText(SharedInfo.getInstance().getUserInfoBean().getData().getMobile().substring(0, 3) + "****" + SharedInfo.getInstance().getUserInfoBean().getData().getMobile().substring(SharedInfo.getInstance().getUserInfoBean().getData().getMobile().length() - 4
                                , SharedInfo.getInstance().getUserInfoBean().getData().getMobile().length()));
                        break;
                    case 1:
                        // optString gives "" when "data" is absent. Any value other than "1" goes
                        // on to the day check.
                        String data = jsonObject.optString("data");

                        if (!data.equals("1")) {
                            // Two-digit year, month and day joined by colons. Two times on the
                            // same day give equal strings, whatever the hour.
                            SimpleDateFormat formatter = new SimpleDateFormat("yy:MM:dd");
                            //获取当前时间
                            String now_date2 = formatter.format(new Date());
                            // The dialog is shown only when today's string differs from the one
                            // saved at the last pause. Before any pause, now_date1 is null, so the
                            // strings always differ.
                            if (!now_date2.equals(now_date1)) {
                                showActDialog();
                            }
                        }

                        break;
                    case 2:
                        //体验金领取成功
                        AppTools.toast(jsonObject.optString("str"));
                        // This closes the dialog that showActDialog opened, with the server's
                        // "str" shown as a toast.
                        dialog.dismiss();
                        break;
                    case 4:
                        // The reply's "data" is a URL opened in the web screen. Its "type" extra
                        // is "bindcard", which case 6 also uses.
                        String url = jsonObject.optString("data");
                        Intent intentBindCard = new Intent();
                        intentBindCard.putExtra("url", url);
                        intentBindCard.putExtra("type", "bindcard");
                        intentBindCard.putExtra("title", "绑定银行卡");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intentBindCard);
                        break;
                    case 5:
                        String url1 = jsonObject.optString("data");
                        Intent signIntent = new Intent();
                        signIntent.putExtra("url", url1);
                        signIntent.putExtra("type", "sign");
                        signIntent.putExtra("title", "手续签约");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, signIntent);
                        break;
                    case 6:
                        String url2 = jsonObject.optString("data");
                        Intent intentOpen = new Intent();
                        intentOpen.putExtra("url", url2);
                        intentOpen.putExtra("type", "bindcard");
                        intentOpen.putExtra("title", "实名认证");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intentOpen);
                        break;
                    case 3:
                        String url3 = jsonObject.optString("data");
                        Intent intentBindCard3 = new Intent();
                        intentBindCard3.putExtra("url", url3);
                        intentBindCard3.putExtra("title", "存管密码管理");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intentBindCard3);
                        break;
                }
                // The spinner stops after every successful reply, including replies to button
                // actions, not only the summary.
                getViewHolder().swipeLayout.setRefreshing(false);
            } else {
                AppTools.toast(jsonObject.optString("str"));
                getViewHolder().swipeLayout.setRefreshing(false);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every what code gets the same toast and stops the spinner, so a failed action leaves
            // the screen and the cached flags unchanged.
            AppTools.toast("网络连接失败,请稍后重试");
            getViewHolder().swipeLayout.setRefreshing(false);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // The same pattern as case 1, so the two strings can be compared.
        SimpleDateFormat formatter = new SimpleDateFormat("yy:MM:dd");

        //获取当前时间
        now_date1 = formatter.format(new Date());

        // The day is also kept in SPUtil under "now_date".
        SPUtil.putAndApply(getActivity(), "now_date", now_date1);
    }
}
