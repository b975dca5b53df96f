/*
 * Checks that RiskLabels maps risk codes 1 and 3 to their display labels through getLabel, and
 * code 2 to its name through name().
 */
package labels;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RiskLabelsTest {
    @Test
    public void riskCodesHaveTheirLabels() {
        assertEquals("very high", RiskLabels.getLabel(1));
        assertEquals("moderately", RiskLabels.getLabel(3));
        assertEquals("HIGH", RiskLabels.name(2));
    }
}
