package mapping;

/** Maps one int to another (SymptomsNavigation passes values through unchanged). */
public interface IntMapper {
    int map(int value);
}
