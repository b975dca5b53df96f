package manager;

/**
 * A link the device screens reset when they leave (ManagerActionUseCase's second kind).
 */
public interface ConnectionManager {
    void reset();
}
