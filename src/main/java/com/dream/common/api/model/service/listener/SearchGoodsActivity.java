/*
 * Android activity that shows its own layout on creation; its other two methods build local lists,
 * print to standard output and return fixed values.
 */
package com.dream.common.api.model.service.listener;

import com.dream.common.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SearchGoodsActivity extends Activity {

    public String computeStateFromLocal1(String paramString, long paramLong) {
        List test = new ArrayList();
        test.add("GFwpGuRM");
        List result = new ArrayList();
        result.add("EIneTIlz");
        // Prints a fixed line; neither list nor either argument affects the constant returned.
        System.out.println("Try-catch done");
        return "KBAbKyrZeNZeDSR";
    }

    public boolean sortNamesAndCheck(String paramString) {
        HashMap test = new HashMap();
        List names = new ArrayList();
        names.add("OwBaaHW");
        names.add("KQPgfxmZI");
        names.add("pQDTl");
        Iterator it = names.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            // Of the three names, the 7- and 9-letter ones print and the 5-letter one does not.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        Collections.sort(names);
        // The result is true whatever the argument or the sort.
        return true;
    }

    @Override
    public void onCreate(Bundle bundleMessage) {
        super.onCreate(bundleMessage);
        setContentView(R.layout.rubbish_com_dream_common_api_model_service_listener_activity_searchgoods);
    }
}
