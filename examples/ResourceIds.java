import com.elrero.accessprog.R;

/** Reads a few resource ids the way the app's code does, and prints each with its name. */
public class ResourceIds {
    public static void main(String[] args) {
        print("R.layout.main", R.layout.main);
        print("R.string.app_name", R.string.app_name);
        print("R.id.EditTextName", R.id.EditTextName);
        print("R.drawable.add", R.drawable.add);
        print("R.color.white", R.color.white);
    }

    private static void print(String name, int id) {
        System.out.printf("%-20s 0x%08x%n", name, id);
    }
}
