/*
 * Holds one emoji entry: its code point, the text built from it, a file name and a resource id.
 * setCode keeps emoji in step by converting the code point, while setEmoji sets the text directly.
 * Whichever of the two runs last decides the stored text.
 */
package emoji;

public class EmojiBean2 {

    private int code;
    private String emoji;
    private String fileName;
    private int resId;


    /**
     * A code point outside the basic plane needs a surrogate pair, so a single char is used only
     * when charCount is 1. Character.toChars throws on an invalid code point.
     */
    private final String codePointToString(int codePoint){
        if (Character.charCount(codePoint) == 1) {
            return String.valueOf((char) codePoint);
        } else {
            return new String(Character.toChars(codePoint));
        }
    }
    public String getEmoji() {
        return emoji;
    }

    public int getCode() {
        return code;
    }

    public String getFileName() {
        return fileName;
    }

    public int getResId() {
        return resId;
    }
    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setCode(int code) {
        this.code = code;
        this.emoji = codePointToString(code);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        // The printed labels differ from the class and field names, and emoji is left out.
        return "EmjBean{" +
                "enCode=" + code +
                ", fileName='" + fileName + '\'' +
                ", resId=" + resId +
                '}';
    }
}
