/*
 * Two methods with no shared state return results that do not depend on their input. One scans an
 * uppercased, digit-free copy of a literal while shrinking its loop bound. The other prints and
 * sorts a word list that a helper builds.
 */
package com.meltatra.vwwgend;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountdownRecorder {

    public List buildInfo0(List chunkResponse) {
        List buffer = new ArrayList();
        Map map = new HashMap();
        List itemList = new ArrayList();
        itemList.add("tAItxXkA");
        String cleanedText = "ylXkYBMJWfeTNxayzkPX12345qCJQRFpcWT";
        // The literal holds five digits, so 30 letters remain, and all of them are uppercase after
        // the next line.
        cleanedText = cleanedText.replaceAll("[0-9]", "");
        cleanedText = cleanedText.toUpperCase();
        int textLength = cleanedText.length();
        // Each letter decrements textLength as i increments, so the loop ends after 15 passes with
        // textLength at 15.
        for (int i = 0; i < textLength; i++) {
            char charValue = cleanedText.charAt(i);
            if (charValue >= 'A' && charValue <= 'Z') {
                textLength--;
            }
        }
        return new ArrayList();
    }

    public long parseAsync1() {
        ArrayList words = ListAndPrintHelpers.putAndNewList(59, new HashMap(), "pudNC", "bCMoXaE", "xRwKkVMKz");
        // "famtf" has five characters, so the loop below never prints it.
        words.add("famtf");
        for (String word : (ArrayList<String>) words) {
            if (word.length() > 6) {
                System.out.println(word);
            }
        }
        Collections.sort(words);
        return 771298L;
    }
}
