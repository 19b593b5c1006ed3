package s5;

/** Stand-in for an app settings contract that Q5.e_2 implements. */
public interface j_2 {
}
