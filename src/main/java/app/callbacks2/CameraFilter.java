/*
 * Contract that maps an input list to an ArrayList; CameraSelector runs implementations in
 * sequence.
 */
package app.callbacks2;

import java.util.ArrayList;
import java.util.List;

public interface CameraFilter {
    ArrayList filter(List list);
}
