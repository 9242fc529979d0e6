/*
 * Builds helpers for booking screens: round letter avatars, summary cards from a measurement DTO,
 * and intents that share, dial or map a booking. buildSummaryCards clears the static cardDataList,
 * then calls addBasicCard twice and addValueCard six times, and each call appends its card, so the
 * returned list holds eight cards in a fixed order. The list is one shared static field, so every
 * build reuses and overwrites the list that earlier callers received.
 */
package com.rendalix.admin.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.MeasurementDTO;
import com.rendalix.admin.data.remote.model.landing.CardData;
import com.rendalix.admin.data.remote.model.landing.CardDataType;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import java.util.ArrayList;
import java.util.List;

public class BookingListUtils {

    private static final String TAG = "BookingListUtils";
    /**
     * Shared by all callers. addBasicCard and addValueCard append to it and buildSummaryCards
     * clears it first, so a list returned earlier changes on the next build.
     */
    public static List<CardData> cardDataList = new ArrayList<CardData>();

    /**
     * Uses the first character of name, or an empty letter when name is null or empty. The color
     * comes from the library's default palette keyed by position, so a given position maps to the
     * same color on every call.
     */
    public static TextDrawable createLetterAvatar(String name, int position) {
        String letter = "";
        if (name != null && !name.isEmpty())
            letter = String.valueOf(name.charAt(0));

        int color = ColorGenerator.DEFAULT.getColor(position);

        return TextDrawable.builder().buildRound(letter, color);
    }

    /**
     * Same letter and color rule as createLetterAvatar, but takes the position as a Long.
     */
    public static TextDrawable createLetterAvatarLong(String name, Long position) {
        String letter = "";
        if (name != null && !name.isEmpty())
            letter = String.valueOf(name.charAt(0));

        int color = ColorGenerator.DEFAULT.getColor(position);

        return TextDrawable.builder().buildRound(letter, color);
    }

    /**
     * measurementDTO must be non-null, because each getter is called on it directly. Spraying and
     * demo counts become plain basic cards. Acres and litres are shown as plain numbers.
     * Maintenance, fuel, received and deposit are money cards prefixed with the
     * R.string.indian_rupee_symbol text.
     */
    public static List<CardData> buildSummaryCards(Context context,MeasurementDTO measurementDTO) {

        // Clearing first stops repeated calls from piling up duplicate cards.
        cardDataList.clear();

        CardData serviceCard = new CardData();
        addBasicCard(context.getString(R.string.title_service), measurementDTO.getTotalSpraying(), serviceCard);
        CardData demoCard = new CardData();
        addBasicCard(context.getString(R.string.demo), measurementDTO.getTotalDemo(), demoCard);
        CardData acresCard = new CardData();
        addValueCard(context.getString(R.string.acres), measurementDTO.getTotalAcres(), acresCard, false,context);
        CardData litreCard = new CardData();
        addValueCard(context.getString(R.string.litre), measurementDTO.getTotalLiters(), litreCard, false,context);
        CardData maintenanceCard = new CardData();
        addValueCard(context.getString(R.string.maintenance), measurementDTO.getTotalMaintenance(), maintenanceCard, true,context);
        CardData fuelCard = new CardData();
        addValueCard(context.getString(R.string.fuel), measurementDTO.getTotalFuelExpense(), fuelCard, true,context);
        CardData receivedCard = new CardData();
        addValueCard(context.getString(R.string.received), measurementDTO.getTotalCashReceived(), receivedCard, true,context);
        CardData depositCard = new CardData();
        addValueCard(context.getString(R.string.deposit), measurementDTO.getTotalCashDeposit(),depositCard,true,context);

        return cardDataList;
    }

    public static void addBasicCard(String cardTitle, int cardValue, CardData setValueInCard) {
        setValueInCard.setTitle(cardTitle);
        // A value of 5 becomes "5". A value of 0 takes the else branch and also becomes "0".
        if (cardValue != 0) {
            setValueInCard.setOperatorValue(String.valueOf(cardValue));
        } else {
            setValueInCard.setOperatorValue(String.valueOf(0));
        }
        setValueInCard.setCardType(CardDataType.BASIC_CARD);
        cardDataList.add(setValueInCard);
    }

    /**
     * cardType true marks a money card. With symbol text S, 1250.5 becomes "S 1250.5" and null
     * becomes "S 0". cardType false gives the Double's string form, such as "12.0", or "0" for
     * null.
     */
    public static void addValueCard(String cardTitle, Double cardValue, CardData setValueInCard, boolean cardType,Context context) {
        setValueInCard.setTitle(cardTitle);
        if (cardValue != null) {
            if(cardType){
                setValueInCard.setOperatorValue(context.getString(R.string.indian_rupee_symbol) + " " + cardValue);
            } else {
                setValueInCard.setOperatorValue(String.valueOf(cardValue));
            }
        } else {
            if(cardType){
                setValueInCard.setOperatorValue(context.getString(R.string.indian_rupee_symbol) + " 0");
            } else {
                setValueInCard.setOperatorValue(String.valueOf(0));
            }
        }
        // Tagged BASIC_CARD, the same type as the cards made by addBasicCard.
        setValueInCard.setCardType(CardDataType.BASIC_CARD);
        cardDataList.add(setValueInCard);

    }

    /**
     * Does nothing for a null or empty number. Otherwise it starts a plain-text ACTION_SEND intent
     * whose text is the share message resource followed directly by the number, with no chooser
     * and no extra flags.
     */
    public static void shareBooking(Context context,String farmerMobileNumber) {
        if (farmerMobileNumber == null || farmerMobileNumber.isEmpty())
            return;

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.message_share_booking) + farmerMobileNumber);
        context.startActivity(sharingIntent);
    }

    /**
     * Returns silently on a null or empty number or a null context. ACTION_DIAL with a tel: URI
     * opens the dialer prefilled with the number rather than placing the call, so no call
     * permission is needed.
     */
    public static void dialFarmer(Context context,String farmerMobileNumber) {
        if (farmerMobileNumber == null
                || farmerMobileNumber.isEmpty()
                || context == null
        )
            return;

        Uri number = Uri.parse("tel:" + farmerMobileNumber);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        context.startActivity(callIntent);
    }

    /**
     * Shows a toast and returns when either coordinate is null. Otherwise it builds a directions
     * URL with the destination, so 12.9 and 77.6 give daddr=12.9,77.6.
     */
    public static void openMap(Context context,Double lat, Double lng) {
        if (lat == null || lng == null) {
            Toast.makeText(context, R.string.error_machine_location_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + lat + "," + lng));
        // Targets the named maps activity explicitly, so the intent is not resolved to any other
        // app.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        context.startActivity(intent);
    }
}
