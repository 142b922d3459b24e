package j6;

/**
 * Stand-in for the consent SDK's listener told when the consent form is dismissed (with the error,
 * or null).
 */
public interface b_2 {

    void a(f_2 error);
}
