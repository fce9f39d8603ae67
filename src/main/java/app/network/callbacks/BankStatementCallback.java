/*
 * Receives the parsed bank statement model on success, or a failure message.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.BankStatementResponses;

public interface BankStatementCallback {
    void onBankStatement(BankStatementResponses bankStatementResponses);
    void onError(String msg);
}
