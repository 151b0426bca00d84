package ua.ixrorex.ams.pro.messages;

public interface VaultItemCounter {
    void setVaultItemsCount2(int count);
    int getVaultItemsCount();
}
