/*
 * Renders the customer-service chat list, drawing each row from one of three layouts chosen by its
 * item type: service messages, user messages and a load-more row. Both chat sides go through
 * coverCommon, which shows either an image card loaded with Glide or a text view, and turns any
 * text containing a web scheme into a tappable link. setImgBitMap starts a separate chain that
 * fetches the user's avatar and then the assistant's. Each is tried first from ACache and then
 * through Glide, and the list is redrawn when the assistant's is ready.
 */
package com.cloud.realsense.ui.CustomerService;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.myokhttp.acache.ACache;
import com.cloud.realsense.MyApplication;
import com.cloud.realsense.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatMessage.DataBean, BaseViewHolder> {

    /**
     * convert switches on these item type values, and addItemType in the constructor pairs each
     * with its row layout, so a new type needs both.
     */
    public static final int SEND_LEFT = 0;
    public static final int SEND_RIGHT = 1;
    public static final int TYPE_LOAD_MORE = 5;
    public static final String MSG_TYPE_LEFT= "1";//类型（1='表示客服左',2='表示用户']
    public static final String MSG_TYPE_RIGHT = "2";
    /**
     * These codes are compared against item.getContentType(). Only the picture code changes
     * rendering in coverCommon; every other value, including URL and audio, is drawn as text.
     */
    public static final String MSG_CONTENT_TYPE_TXT = "1";
    public static final String MSG_CONTENT_TYPE_PIC = "2";
    public static final String MSG_CONTENT_TYPE_URL = "3";
    public static final String MSG_CONTENT_TYPE_AUDIO = "4";
    public static final String MSG_CONTENT_TYPE_LOAD_MORE = "5";
    private SimpleDateFormat format;

    private String mineImg ;
    private String assistantImg;
    private String assistantName;
    private Bitmap mineBitmap;
    private Bitmap assistantBitmap;
    private final RequestOptions options;
    ACache cache;


    public ChatMessageAdapter(List<ChatMessage.DataBean> data) {
        super(data);
        addItemType(SEND_LEFT, R.layout.item_chat_kefu);
        addItemType(SEND_RIGHT, R.layout.item_chat_user);
        addItemType(TYPE_LOAD_MORE, R.layout.item_chat_loadmore);

        options = new RequestOptions()
                .placeholder(R.drawable.load_placeholder)
                .error(R.drawable.load_error);
        cache = ACache.get(MyApplication.getContext());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessage.DataBean item) {

        // The load-more type binds nothing, so its row shows only what its layout holds, and an
        // item type not listed here is left unbound.
        switch (item.getItemType()) {
            case SEND_RIGHT:
                //发送
                covertRight(helper, item);
                break;
            case SEND_LEFT:
                //接收 = 客服
                covertLeft(helper, item);
                break;
            case TYPE_LOAD_MORE:
                //加载更多

                break;
        }
    }

    private void coverCommon(BaseViewHolder helper, ChatMessage.DataBean item) {
        format = new SimpleDateFormat("HH:mm MM.dd");
        // getContentType() and getContent() must be non-null, because both are dereferenced before
        // any check.
        if (item.getContentType().equals(MSG_CONTENT_TYPE_PIC)) {
            helper.setVisible(R.id.imgCard, true);
            helper.setGone(R.id.inputTv, true);
            Glide.with(getContext()).load(Uri.parse(item.getContent())).into((ImageView) helper.getView(R.id.inputImg));
        } else {
            // The whole content becomes both the href and the link text, so a message with words
            // around a web address still links the full string. LinkMovementMethod is what makes
            // the span respond to taps.
            if(item.getContent().contains("http:")||item.getContent().contains("https:")){
                TextView tv = helper.getView(R.id.inputTv);
                tv.setMovementMethod(LinkMovementMethod.getInstance());//响应点击事件
                String s=item.getContent();

                String name=item.getContent();

                tv.setText(   Html.fromHtml("<a   href=\""+s+"\">"+name+"</a>")) ;
            }else {
                helper.setText(R.id.inputTv, item.getContent());
            }




            // Visibility is set on every bind because rows are recycled. Without it, a text row
            // reused from a picture row would keep its image card showing.
            helper.setGone(R.id.imgCard, true);
            helper.setVisible(R.id.inputTv, true);
        }

    }

    private void covertLeft(BaseViewHolder helper, ChatMessage.DataBean item) {
        coverCommon(helper, item);
    }

    private void covertRight(BaseViewHolder helper, ChatMessage.DataBean item) {
        coverCommon(helper, item);
    }

    /**
     * Stores the image keys and the name, then starts loadHeadMine, which moves on to the
     * assistant avatar only once the user's avatar is held.
     */
    public void setImgBitMap(String assistantImg,String mineImg,String assistantName) {
        this.mineImg = mineImg;
        this.assistantImg = assistantImg;
        this.assistantName = assistantName;
        loadHeadMine();
    }

    private void loadHeadAssist() {
        // A bitmap already held is kept, so a later call with different image names still uses the
        // earlier bitmap. A null from the cache counts as a miss.
        if(assistantBitmap==null){
            assistantBitmap = cache.getAsBitmap(assistantImg);
        }
        if(assistantBitmap == null){
            Log.v("loadHeadMine","loadHeadAssist");
            Glide.with(MyApplication.getContext()).asBitmap()
                    .thumbnail( 0.01f)
                    .load("BaseUrl.imgBaseUrl+assistantImg")
                    .into( new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Log.v("loadHeadMine","loadHeadAssist2");
                            // Runs in Glide's callback once the bitmap is ready: the result is
                            // kept in memory and in ACache under the image name, then the whole
                            // list is redrawn.
                            assistantBitmap = resource;
                            // cached for seven days
                            cache.put(assistantImg,assistantBitmap,604800);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }else {
            notifyDataSetChanged();
        }
    }


    private void loadHeadMine() {
        Log.v("loadHeadMine","loadHeadMine1");

        // Uses the same cache-then-network order as loadHeadAssist, but on success it chains into
        // loadHeadAssist instead of redrawing the list directly.
        if(mineBitmap==null){
            mineBitmap = cache.getAsBitmap(mineImg);
        }
        if(mineBitmap == null){

            Log.v("ChatMessage","mineBitmap");

            Glide.with(MyApplication.getContext()).asBitmap()
                    .thumbnail( 0.01f)
                    .load("BaseUrl.imgBaseUrl + mineImg")
                    .into( new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mineBitmap = resource;
                            // cached for seven days
                            cache.put(mineImg,mineBitmap,604800);
                            loadHeadAssist();
                            Log.v("loadHeadMine","loadHeadMine2");
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }else {

            loadHeadAssist();
        }
    }
}
