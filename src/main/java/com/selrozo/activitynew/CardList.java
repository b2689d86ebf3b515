/*
 * Wraps one card entry from a JSON reply and adds a per-item quantity counter and an optional
 * price override. Each getter reads one key with getString and falls back to an empty string when
 * that key is missing.
 */
package com.selrozo.activitynew;

import org.json.JSONException;
import org.json.JSONObject;

public class CardList
{
    private JSONObject mJSONObject;

    public CardList(JSONObject jsonObject)
    {
        mJSONObject = jsonObject;
    }

    public String getImage()
    {
        String msg = "";
        try
        {
            msg = mJSONObject.getString("cards_image");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return msg;
    }

    public String getCardName()
    {
        String msg = "";
        try
        {
            msg = mJSONObject.getString("cards_name");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return msg;
    }

    public String getCardPrice()
    {
        String msg = "";
        // A non-empty override set through setPrice replaces both the face value and the sale
        // price, so both getters return the same string.
        if (Price.length() > 0)
        {
            msg = Price;
        }
        else
        {
            try
            {
                msg = mJSONObject.getString("cards_price");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return msg;
    }

    public String getSalePrice()
    {
        String msg = "";
        if (Price.length() > 0)
        {
            msg = Price;
        }
        else
        {
            try
            {
                msg = mJSONObject.getString("sale_price");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return msg;
    }

    public String getCardID()
    {
        String msg = "";
        try
        {
            msg = mJSONObject.getString("cards_id");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Returns 0 when "cards_storage" is missing; a present value is parsed as a decimal integer.
     */
    public int getStorage()
    {
        int storage = 0;
        try
        {
            String msg = mJSONObject.getString("cards_storage");
            storage = Integer.parseInt(msg);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return storage;
    }

    /**
     * Quantity chosen for this card, changed only by add and del; it starts at 0 and del never
     * takes it below 0.
     */
    private int mCount = 0;
    private String Price = "";

    public void setPrice(String price)
    {
        this.Price = price;
    }

    public int getmCount()
    {
        return mCount;
    }

    public void add()
    {
        mCount++;
    }

    public void del()
    {
        // At zero the call does nothing, so a count of 0 stays 0.
        if (mCount != 0)
        {
            mCount--;
        }
    }
}
