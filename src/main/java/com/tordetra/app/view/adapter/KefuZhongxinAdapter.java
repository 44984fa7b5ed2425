/*
 * ListView adapter on BaseAdapter for customer-service contact rows. Each item is a list of
 * strings: index 0 goes to kefu_vx, index 1 to kefu_vx_txt, and index 2 is loaded as the kefu_icon
 * image. A tap on a row copies the text after the full-width colon "：" in the second string to the
 * clipboard, with spaces removed, then shows a toast of the text before the colon followed by
 * "复制成功". Rows are recycled through a KeFu_listview_item holder kept in the view tag.
 */
package com.tordetra.app.view.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordetra.app.GlideApp;
import com.tordetra.app.framework.reflection.ReflectUtils;
import com.tordetra.app.utils.AppTools;
import com.tordetra.app.view.viewholder.KeFu_listview_item;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class KefuZhongxinAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    List<List<String>> myList = new ArrayList<>();
    private Context context;
    private int status;

    CancelPlanClickListener clickListener;

    public KefuZhongxinAdapter(Context context, List<List<String>> myList) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.myList = myList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are not asked for positions in that
        // case.
        return myList != null ? myList.size() : 0;
    }

    @Override
    public List<String> getItem(int position) {
        return myList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertview, ViewGroup parent) {
        KeFu_listview_item viewHolder = null;
        if (convertview == null) {
            viewHolder = ReflectUtils.injectViewHolder(KeFu_listview_item.class, inflater, null);
            convertview = viewHolder.getRootView();

            convertview.setTag(viewHolder);
        } else {
            viewHolder = (KeFu_listview_item) convertview.getTag();
        }

        final List<String> bean = myList.get(position);

        // Entries with fewer than three strings bind nothing, so a recycled row keeps the texts,
        // icon and click handler from the row it showed before.
        if (bean.size() > 2) {
            viewHolder.kefu_vx.setText(bean.get(0));

            viewHolder.kefu_vx_txt.setText(bean.get(1));

            GlideApp.with(context).load(bean.get(2)).into(viewHolder.kefu_icon);


            viewHolder.kefu_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    String copyTxt=bean.get(1);

                    // nextToken returns the text before the first full-width colon, or the whole
                    // string when there is none; an empty string or one made only of colons throws
                    // NoSuchElementException. For example, "Tel：123 456" gives the intro "Tel".
                    StringTokenizer stringTokenizer = new StringTokenizer(copyTxt, "：");

                    String intro = stringTokenizer.nextToken();

                    // When there is no colon, indexOf returns -1 and +1 makes it 0, so the whole
                    // string is copied. replaceAll treats " " as a regex for one ASCII space, so
                    // "Tel：123 456" copies "123456", while tabs and full-width spaces stay.
                    String copy=copyTxt.substring(copyTxt.indexOf("：")+1).replaceAll(" ","");
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // "Label" is only the clip's description; the copied text is the second
                    // argument.
                    ClipData mClipData = ClipData.newPlainText("Label", copy);
                    cm.setPrimaryClip(mClipData);

                    AppTools.toast(intro+"复制成功");

                }
            });

        }
        return convertview;
    }


    public interface CancelPlanClickListener {

        void cancelPlanWith(int postion);

    }

    public void setClickListener(CancelPlanClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
