/*
 * Shows a list of CardItem entries in a RecyclerView, each row inflated from adapter_card into a
 * CardViewHolder, and sends a tap on a row's button to the Play Store page for that card's
 * playStoreId. The adapter holds the caller's list itself, so count and binding follow whatever
 * the list holds at the time. Only Safe items get their icon, tinted title, subtitle and "Try Now"
 * label set, while the click listener is attached for every item. The first row gets extra top
 * padding and the last row extra bottom padding, sized through v2.a from 10.0 and from 40.0 or
 * 80.0.
 */
package app.ads.cards;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import d.d.v2;

import java.util.ArrayList;

import lormeVo.superping.ping.pingtest.R;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public LayoutInflater inflater;

    public ArrayList<CardItem> cards;

    public Context context;

    public CardAdapter(Context context, ArrayList<CardItem> cards) {
        this.context = context;
        this.cards = cards;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }


    /**
     * Tries the market: link first, which needs a store app to handle it; when no activity can,
     * the ActivityNotFoundException switches to the web page for the same package id.
     */
    public final void openStoreLink(String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still lets the layout's params resolve against it.
        View view = inflater.inflate(R.layout.adapter_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CardItem item = cards.get(position);
        CardViewHolder cardViewHolder = (CardViewHolder) holder;

        // Outside spacing > Adding extra space before the first item and after the last item.
        holder.itemView.setPadding(0, position == 0 ? v2.a(context, 10.0) : 0, 0, position == getItemCount() - 1 ? v2.a(context, cards.get(position).category == CardItem.CardCategory.Safe ? 40.0 : 80.0) : 0);

        if (cards.get(position).category == CardItem.CardCategory.Safe) {
            CardData data = item.info;

            cardViewHolder.icon.setImageResource(data.iconRes);
            cardViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.colorTint));
            cardViewHolder.title.setText(data.title);
            cardViewHolder.subtitle.setText(data.subtitle);
            cardViewHolder.actionButton.setText("Try Now");
        }

        // The listener captures this row's item, so a recycled holder always opens the store page
        // of the card it shows now.
        cardViewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStoreLink(item.info.playStoreId);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the category's code, 0 for Safe; onCreateViewHolder ignores it and builds the
        // same holder for any type.
        return cards.get(position).category.code;
    }

    public static class CardItem {


        public CardCategory category;


        public CardData info;


        public CardItem(CardCategory category, CardData info) {
            this.category = category;
            this.info = info;
        }


        public static CardItem createSafe(CardData data) {
            return new CardItem(CardCategory.Safe, data);
        }

        public enum CardCategory {
            Safe(0);

            public final int code;

            CardCategory(int code) {
                this.code = code;
            }
        }
    }

    /**
     * Looks up its four views once when created, so each bind only sets values on them.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView icon;
        public TextView title;
        public TextView subtitle;
        public Button actionButton;

        public CardViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.mIcon);
            this.title = itemView.findViewById(R.id.mTitle);
            this.subtitle = itemView.findViewById(R.id.mSubtitle);
            this.actionButton = itemView.findViewById(R.id.mButtonPos);


        }
    }
}
