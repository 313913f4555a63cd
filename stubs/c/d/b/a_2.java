// Stand-in for the picker item of an obfuscated picker library (package c.d.b, the name the code calls): an item
// shown in a picker by its text.
package c.d.b;

public interface a_2
{
    String getPickerViewText();
}
