// Stands for kotlin-stdlib's exception for a value that no branch covers.
package f2

class b_2(code: Int) : NoWhenBranchMatchedException("no branch for case $code")
