package com.quadarix.core;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Stack;

/**
 * TextWrapper is a class containing utility methods that
 * designed to wrap a string of text into neat lines.
 * @exclude
 */
final class TextWrapper {

    /**
     * Method used to wrap text and attempt to add as many words into one line.
     * @param inputText - the text to format for wrapping
     * @param textSize - the unscaled size of the text
     * @param wrapWidth - indicates the maximum line length. If equal to 0 no wrapping will be attempted.
     * @return A text that is divided into lines.
     */
    @NonNull
    static String wrapText(@NonNull String inputText, float textSize, int wrapWidth) {

        Paint paint = new Paint();
        // Widths are compared in pixels, so the dp size is converted first; the int cast drops the
        // fraction, e.g. 12.7 becomes 12.
        paint.setTextSize(DisplayHelper.dpToPx((int) textSize));

        if (wrapWidth == 0) {
            return inputText;
        }

        // The pixel wrap width is capped by DisplayHelper.queryMaxTextureSize().
        wrapWidth = Math.min(DisplayHelper.dpToPx(wrapWidth), DisplayHelper.queryMaxTextureSize());

        StringBuilder result = new StringBuilder();
        // Splitting on a single space turns consecutive spaces into empty words.
        String[] words = inputText.split(" ");
        ArrayList<String> lines = new ArrayList<>();

        StringBuilder currentLine = new StringBuilder();

        for(int i = 0; i < words.length; i++) {
            String word = words[i];
            // The measurement includes the trailing space that each word appended to currentLine
            // leaves behind.
            float currentlineLength = paint.measureText(currentLine + word);

            if(currentlineLength <= wrapWidth) {
                currentLine.append(word).append(" ");
                if(i == words.length - 1) {
                    lines.add(currentLine.toString());
                }
            } else {
                // The line already holds a word, so it is flushed and --i retries the same word on
                // an empty line.
                if(currentLine.toString().contains(" ")) {
                    lines.add(currentLine.toString());
                    currentLine = new StringBuilder();
                    --i;
                } else {
                    // A single word wider than the line: trailing characters are removed until it
                    // fits or one character is left, and the rest becomes the next word. E.g. if
                    // only "abcd" of "abcdef" fits, the line is "abcd" and "ef" is inserted after
                    // it.
                    Stack<Character> characters = new Stack<>();
                    while(paint.measureText(word) >= wrapWidth && word.length() > 1) {
                        char last = word.charAt(word.length() - 1);
                        word = word.substring(0, word.length() - 1);
                        characters.push(last);
                    }

                    currentLine.append(word);
                    lines.add(currentLine.toString());
                    currentLine = new StringBuilder();

                    StringBuilder nextWord = new StringBuilder();
                    while(!characters.isEmpty()) {
                        char c = characters.pop();
                        nextWord.append(c);
                    }

                    if(nextWord.length() > 0) {
                        // Copies words into an array one longer, shifting entries after i one slot
                        // right so that index i+1 is free.
                        String[] newWords = new String[words.length + 1];
                        for (int j = 0; j < newWords.length - 1; j++) {
                            int idx = j < i+1 ? j : j+1;
                            newWords[idx] = words[j];
                        }

                        newWords[i+1] = nextWord.toString();
                        words = newWords;
                    }
                }
            }
        }

        for (String ln : lines) {
            // Skips blank lines; an input of "" yields only " " and the method returns "".
            if (ln == null || ln.isEmpty() || ln.replace("\n", "").trim().isEmpty()) {
                continue;
            }
            result.append(ln);

            if(!ln.contains("\n")) {
                result.append("\n");
            }
        }

        // Removes the newline after the last line.
        if (result.length() != 0 && result.length() - 1 == result.lastIndexOf("\n")) {
            result.deleteCharAt(result.length() - 1);
        }

        return result.toString();
    }

}
