package bah.apps.pdd_uz.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Draws the numbers 0 to n - 1 in random order without repeats. Each instance keeps its own
 * order, so a freshly built instance may return any number again.
 */
public class UniqueRandom {
    private final List<Integer> numbers = new ArrayList<>();
    private final Random random = new Random();
    private int nextIndex = 0;

    public UniqueRandom(int n) {
        for (int i = 0; i < n; i++) {
            numbers.add(i);
        }
        Collections.shuffle(numbers, random);
    }

    /**
     * Once all n numbers have been returned, a new shuffled round starts, so callers that keep
     * drawing (such as the duel's repeated opponent search) always get a number.
     */
    public int getNextUniqueIndex() {
        if (nextIndex >= numbers.size()) {
            reset();
        }
        return numbers.get(nextIndex++);
    }

    /**
     * Forgets the numbers drawn so far and shuffles a new order.
     */
    public void reset() {
        Collections.shuffle(numbers, random);
        nextIndex = 0;
    }
}
