package recycler;

public class ListSetup {
}
